/*
 * Declares the Retrofit endpoints for usage logs: reading the configuration, reading records for
 * one number and time window, and posting a request for the records to be sent out.
 */
package com.alsabex.selfcare.v2.usagelogs.repo

import response.CdrConfigResponse
import response.CdrRecordsResponse
import request.CdrRequest
import annotations.ErrorClass
import io.reactivex.Single
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface UsageLogsApi {

    @GET("cdr/config")
    @Headers("VLI-Version: v1", "VLI-Localize: true", "VLI-Tenant: clx")
    @ErrorClass(errorClass = 3)
    fun getConfig(): Observable<CdrConfigResponse>

    /**
     * All four filters go out as plain string query parameters, so callers must format the type,
     * start and end themselves.
     */
    @GET("cdr/records")
    @Headers("VLI-Version: v1", "VLI-Localize: true", "VLI-Tenant: clx")
    @ErrorClass(errorClass = 3)
    fun getCrdRecords(
        @Query("cdrtype") cdrType: String,
        @Query("start") startTime: String,
        @Query("end") endTime: String,
        @Query("msisdn") msisdn: String,
    ): Observable<CdrRecordsResponse>

    /**
     * Unlike the two reads, this call sends no tenant header, and it completes once as a Single
     * rather than an Observable.
     */
    @POST("cdr/external/request")
    @Headers("VLI-Version: v1", "VLI-Localize: true")
    @ErrorClass(errorClass = 3)
    fun sendEmailRequest(@Body cdrRequest: CdrRequest): Single<Unit>
}
