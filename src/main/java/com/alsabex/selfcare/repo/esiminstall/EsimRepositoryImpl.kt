/*
 * Implements EsimInstallRepository on top of EsimApi using RxJava Singles. A status update first
 * sets the device id on the request and then sends it. Details are returned as the API gives them.
 * Installation details are reduced to the single latest attempt. The Koin-injected analytics
 * tracker is public so that EsimAuthCallback can log through it.
 */
package com.alsabex.selfcare.repo.esiminstall

import android.content.Context

import app.analytics3.FirebaseEventTracker

import com.alsabex.selfcare.network.esim.EsimDetailsResponse
import com.alsabex.selfcare.network.esim.EsimInstallationDetail
import com.alsabex.selfcare.repo.network.esim.EsimApi

import device.PendingFlags

import esim.EsimInstallRequest
import esim.EsimInstallStatusUpdateResponse

import io.reactivex.Single
import org.koin.java.KoinJavaComponent

class EsimRepositoryImpl(
    val context: Context,
    private val eSimApi: EsimApi
) : EsimInstallRepository {

    /**
     * inject returns a Lazy, so Koin resolves the tracker on the first access to value rather than
     * when the repository is built.
     */
    val logger = KoinJavaComponent.inject<FirebaseEventTracker>(FirebaseEventTracker::class.java)

    override fun updateEsimInstallDetails(
        orderReference: String,
        esimInstallRequest: EsimInstallRequest
    ): Single<EsimInstallStatusUpdateResponse> {
        // The device-id lookup and the API call run only on subscription, and the device id is
        // written into the caller's request object itself, not into a copy.
        return Single.just(esimInstallRequest)
            .map { req ->
                req.deviceId = PendingFlags.getDeviceId(context)
                return@map req
            }
            .flatMap { request ->
                return@flatMap eSimApi.updateEsimInstallDetails(orderReference, request)
            }

    }

    override fun getEsimDetails(orderReference: String): Single<EsimDetailsResponse> =
        eSimApi.getEsimDetails(orderReference)

    override fun getEsimInstallDetails(orderReference: String): Single<EsimInstallationDetail> {
        // LatestAttemptSelector keeps the detail with the highest attempt; a null or empty result
        // makes it throw, and map passes that on as the Single's error.
        return eSimApi.getEsimInstallDetails(orderReference).map(LatestAttemptSelector)
    }
}
