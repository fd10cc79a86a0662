package com.alsabex.selfcare.ui.activity

import android.view.View
import com.alsabex.selfcare.R
import logging.c_2
import sg.i_2
import sg.n_2

// lambda from BillPDFViewActivity.downloadPdfToDevice
internal class DownloadResultHandler internal constructor(private val activity: BillPDFViewActivity) : (Boolean?) -> Unit {
    /**
     * Runs on the scheduler chosen by observeOn in DownloadAction.
     */
    override fun invoke(result: Boolean?) {
        c_2.a.f("Downloading Pdf To Device $result")

        // A null result throws NullPointerException; false shows the failure message.
        if (result!!) {
            val view: View = activity.findViewById(R.id.bottom_action_shadow_view)
            val snackbar = n_2.h(
                view,
                com.alsabex.localization.utility.getLocalizedString("msg_bill_download_success"),
                0
            )
            // anchor the snackbar to the shadow view
            val anchorView: View = activity.findViewById(R.id.bottom_action_shadow_view)
            // Calls a() on any previous l before l is replaced below.
            snackbar.l?.a()
            val anchor = i_2(snackbar, anchorView)
            // The layout listener is added only if already attached; the attach-state listener is
            // added regardless.
            if (anchorView.isAttachedToWindow) {
                anchorView.viewTreeObserver.addOnGlobalLayoutListener(anchor)
            }
            anchorView.addOnAttachStateChangeListener(anchor)
            snackbar.l = anchor
            // Shown only after l holds the new anchor.
            snackbar.j()
        } else {
            activity.showMessage(com.alsabex.localization.utility.getLocalizedString("msg_bill_download_failure"))
        }
    }
}
