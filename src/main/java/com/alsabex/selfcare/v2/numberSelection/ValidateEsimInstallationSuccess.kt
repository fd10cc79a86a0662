/*
 * Success callback for an eSIM installation detail lookup. It stores the returned status under the
 * order reference, or removes that entry when the status is null or empty. It then logs a success
 * or failure installation event through the analytics helper.
 */
package com.alsabex.selfcare.v2.numberSelection

import com.alsabex.selfcare.network.esim.EsimInstallationDetail
import com.alsabex.selfcare.v2.numberSelection.repository.MultiLineRepositoryImpl

class ValidateEsimInstallationSuccess(
    private val viewModel: NumberSelectionViewModel,
    private val orderRefNo: String
): (EsimInstallationDetail) -> Unit {

    override fun invoke(p1: EsimInstallationDetail) {
        val repository = viewModel.multiLineRepository as MultiLineRepositoryImpl
        p1.status?.takeIf { it.isNotEmpty() }?.also {
            // An empty order reference skips both the store and the removal.
            if (orderRefNo.isNotEmpty()) {
                repository.multiLinePreferences.putString( key = orderRefNo, value = it)
            }
        } ?: repository.multiLinePreferences.also {
            if (orderRefNo.isNotEmpty()) {
                it.remove(key = orderRefNo)
            }
        }
        val appsFlyerTracker = viewModel.appsFlyerAnalyticsHelper
        // Any status other than INSTALLED, including null, counts as failure and sets the line
        // name to the order reference; for example, status PENDING is stored and logged as failed.
        if (p1.status.equals("INSTALLED", ignoreCase = true))
        {
            appsFlyerTracker.logEsimInstallationEvent("esim_installation_success", p1)
        } else {
            appsFlyerTracker.logEsimInstallationEvent("esim_installation_failed", p1)
            viewModel.mutableLineName.value = orderRefNo
        }
    }
}
