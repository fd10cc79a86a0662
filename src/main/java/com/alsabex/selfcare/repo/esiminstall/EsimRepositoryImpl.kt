package com.alsabex.selfcare.repo.esiminstall

import android.content.Context

import app.analytics3.FirebaseEventTracker

import com.alsabex.selfcare.network.esim.EsimInstallationDetail
import com.alsabex.selfcare.repo.network.esim.EsimApi

import deviceinfo.deviceId

import esim.EsimInstallRequest

import io.reactivex.Single
import io.reactivex.internal.util.f_2

class EsimRepositoryImpl(
    private val context: Context,
    private val eSimApi: EsimApi
) : EsimInstallRepository {

    val logger = f_2.n0(FirebaseEventTracker::class.java)

    override fun updateEsimInstallDetails(
        orderReference: String,
        esimInstallRequest: EsimInstallRequest
    ): Single<Any?> {
        // The device id is read in map, so it is taken at subscription time, not when this method
        // is called.
        return Single.just(esimInstallRequest)
            .map { req ->
                req.setDeviceId(deviceId(context))
                return@map req
            }
            .flatMap { request ->
                return@flatMap eSimApi.updateEsimInstallDetails(orderReference, request)
            }

    }

    override fun getEsimInstallDetails(orderReference: String): Single<EsimInstallationDetail> {
        // A null or empty result list fails this Single with NullPointerException from
        // LatestAttemptSelector.
        return eSimApi.getEsimInstallDetails(orderReference).map(LatestAttemptSelector)
    }
}
