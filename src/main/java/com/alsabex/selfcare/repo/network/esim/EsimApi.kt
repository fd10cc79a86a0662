/*
 * Declares the Retrofit calls that read eSIM details for an order and read or update its
 * installation details, each emitting its result once through a Single.
 */
package com.alsabex.selfcare.repo.network.esim

import com.alsabex.selfcare.network.esim.EsimDetailsResponse
import com.alsabex.selfcare.network.esim.EsimInstallationResponse
import io.reactivex.Single
import esim.EsimInstallRequest
import esim.EsimInstallStatusUpdateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface EsimApi {
    /**
     * A path with a leading slash resolves against the host of the base URL, so any path in the
     * base URL is dropped.
     */
    @GET(value = "/v1/orders/{orderRef}/esim-details")
    fun getEsimDetails(@Path(value = "orderRef") orderRef: String): Single<EsimDetailsResponse>

    @GET(value = "/v2/orders/{orderRef}/sim-installation-details")
    fun getEsimInstallDetails(@Path(value = "orderRef") orderRef: String): Single<EsimInstallationResponse>

    /**
     * This uses the same path as the GET above, but POSTs a request body to update the
     * installation details.
     */
    @POST(value = "/v2/orders/{orderRef}/sim-installation-details")
    fun updateEsimInstallDetails(
        @Path(value = "orderRef") orderRef: String,
        @Body request: EsimInstallRequest
    ): Single<EsimInstallStatusUpdateResponse>

}
