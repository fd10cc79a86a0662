package com.alsabex.selfcare.repo.esiminstall

import com.alsabex.selfcare.network.esim.EsimDetailsResponse
import com.alsabex.selfcare.network.esim.EsimInstallationDetail
import esim.EsimInstallRequest
import esim.EsimInstallStatusUpdateResponse
import io.reactivex.Single

/** An order's eSIM on the backend: its activation details, and the installation attempts reported. */
interface EsimInstallRepository {
    fun getEsimDetails(orderReference: String): Single<EsimDetailsResponse>

    fun updateEsimInstallDetails(orderReference: String, esimInstallRequest: EsimInstallRequest): Single<EsimInstallStatusUpdateResponse>

    fun getEsimInstallDetails(orderReference: String): Single<EsimInstallationDetail>
}
