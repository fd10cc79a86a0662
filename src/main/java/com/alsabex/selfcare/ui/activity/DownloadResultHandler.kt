/*
 * Reacts to the Boolean result of saving the bill PDF: true shows a long localized success
 * snackbar, and false shows the activity's failure message.
 */
package com.alsabex.selfcare.ui.activity

import android.view.View
import com.alsabex.selfcare.R
import com.google.android.material.snackbar.Snackbar
import logging.Forest

// lambda from BillPDFViewActivity.downloadPdfToDevice
internal class DownloadResultHandler internal constructor(private val activity: BillPDFViewActivity) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        Forest.debug("Downloading Pdf To Device $result")

        if (result!!) {
            val view: View = activity.findViewById(R.id.bottom_action_shadow_view)
            // anchor the snackbar to the shadow view
            val anchorView: View = activity.findViewById(R.id.bottom_action_shadow_view)
            // The same shadow view is used both to find the snackbar's parent and as its anchor,
            // so the snackbar appears above that view.
            Snackbar.make(
                view,
                com.alsabex.localization.utility.getLocalizedString("msg_bill_download_success"),
                Snackbar.LENGTH_LONG
            ).setAnchorView(anchorView).show()
        } else {
            activity.showMessage(com.alsabex.localization.utility.getLocalizedString("msg_bill_download_failure"))
        }
    }
}
