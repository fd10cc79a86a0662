package com.alsabex.selfcare.repo.esiminstall

import com.alsabex.selfcare.network.esim.EsimInstallationDetail
import com.alsabex.selfcare.network.esim.EsimInstallationResponse

// Picks the installation detail with the highest attempt number; missing attempts count as 0.
internal object LatestAttemptSelector : Function1<EsimInstallationResponse, EsimInstallationDetail> {
    override fun invoke(response: EsimInstallationResponse): EsimInstallationDetail {
        // A null result and an empty list both give null here; ties keep the first entry with the
        // top attempt.
        val latestAttempt = response.result?.maxByOrNull { it.attempt ?: 0 }
        // Throws rather than returning null, so a Single mapped with this ends in error.
        return latestAttempt ?: throw NullPointerException("Latest attempt is null")
    }
}
