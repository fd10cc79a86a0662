/*
 * Success callback for an eSIM install status update: it logs the response, then records INSTALLED
 * under the action's order reference in the multi-line preferences.
 */
package com.alsabex.selfcare.v2.numberSelection

import com.alsabex.selfcare.v2.numberSelection.repository.MultiLineRepositoryImpl
import logging.Logger2
import esim.EsimInstallStatusUpdateResponse

internal class EsimStatusUpdateHandler(
    private val viewModel: NumberSelectionViewModel,
    private val action: EsimInstallationUpdate
): (EsimInstallStatusUpdateResponse) -> Unit {

    override fun invoke(p1: EsimInstallStatusUpdateResponse) {
        Logger2.logger.info("ESim Installation Status Updated $p1")
        val orderRefNo = action.orderRefNo
        (viewModel.multiLineRepository as MultiLineRepositoryImpl).multiLinePreferences.also {
            if (orderRefNo.isNotEmpty()) it
                .putString( key = orderRefNo, value = "INSTALLED")
        }
    }
}
