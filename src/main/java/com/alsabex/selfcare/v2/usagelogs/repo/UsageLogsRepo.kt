/*
 * Forwards each call straight to UsageLogsApi and changes only the email request. That Single maps
 * any success to true and never emits false, so a failed call reaches subscribers as an error.
 */
package com.alsabex.selfcare.v2.usagelogs.repo

import io.reactivex.Observable
import io.reactivex.Single
import request.CdrRequest
import response.CdrConfigResponse
import response.CdrRecordsResponse

class UsageLogsRepo(private val api: UsageLogsApi) {
    fun getConfig(): Observable<CdrConfigResponse> = api.getConfig()

    fun getCrdRecords(cdrType: String, startTime: String, endTime: String, msisdn: String): Observable<CdrRecordsResponse> =
        api.getCrdRecords(cdrType, startTime, endTime, msisdn)

    fun sendEmailRequest(request: CdrRequest): Single<Boolean> {
        return api.sendEmailRequest(request).map {
            true
        }
    }
}
