/*
 * Failure callback for the one-click install status update: it tracks esim_one_click_install_click
 * with status failed, the order reference and the throwable message, grouped under orderRefState's
 * second value. A missing message or state becomes the text "null".
 */
package com.alsabex.selfcare.ui.esim.viewmodel

internal class EsimInstallDetailsErrorHandler(
    private val viewModel: EsimInstallationViewModel, private val orderRefNo: String,
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {

        val eventGroup = viewModel.orderRefState.value?.second.toString()
        val mapParam = hashMapOf(
            Pair("status", "failed"),
            Pair("order_ref", orderRefNo),
            Pair("device_type", "Android"),
            Pair("error", t.message.toString())
        )

        viewModel.trackScreenEvent(
            "esim_one_click_install_click", eventGroup, mapParam
        )
    }


}
