/*
 * Deferred action for the bill PDF screen: mode 0 closes it, other modes show the keyboard for the
 * password field.
 */
package com.alsabex.selfcare.ui.activity

import com.alsabex.selfcare.util.UiUtils

class BillPdfActionRunnable(
    private val activity: BillPDFViewActivity,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> activity.finish()
            else -> UiUtils.showKeyboard(activity.passwordInput)
        }
    }
}
