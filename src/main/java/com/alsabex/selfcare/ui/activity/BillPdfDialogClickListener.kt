/*
 * Dialog button handler for the bill PDF screen: mode 0 retries opening pdfUri with the typed
 * password, other modes close the screen.
 */
package com.alsabex.selfcare.ui.activity

import android.content.DialogInterface

class BillPdfDialogClickListener(
    private val activity: BillPDFViewActivity,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (mode) {
            // If passwordInput is null, toString() on the null text yields the string "null".
            0 -> activity.openPdf(activity.pdfUri, activity.passwordInput?.text.toString())
            else -> activity.finish()
        }
    }
}
