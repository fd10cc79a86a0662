/*
 * Success callback for the one-click install status update. It first logs the installation mode
 * name through screenTracker. It then tracks esim_one_click_install_click with status success, the
 * order reference and the response's success flag as text, grouped under orderRefState's second
 * value.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import com.alsabex.selfcare.network.esim.EsimInstallationMode
import esim.EsimInstallStatusUpdateResponse

internal class EsimInstallDetailsSuccessHandler(
    private val viewModel: EsimInstallationViewModel,
    private val installationMode: EsimInstallationMode,
    private val orderRefNo: String,
) : (EsimInstallStatusUpdateResponse) -> Unit {

    override fun invoke(response: EsimInstallStatusUpdateResponse) {

        viewModel.screenTracker.value.logInstallationModeEvent(
            "esim_installation_mode", installationMode.name
        )

        // If orderRefState or its value is null, toString turns the group into the string "null".
        val errorEpsGroup = viewModel.orderRefState.value?.second.toString()
        // order_ref is "" when no order reference was given.
        val mapParam = hashMapOf(
            Pair("status", "success"),
            Pair("order_ref", orderRefNo),
            Pair("device_type", "Android"),
            Pair("message", response.success.toString())
        )

        viewModel.trackScreenEvent(
            "esim_one_click_install_click", errorEpsGroup, mapParam
        )
    }
}
