/*
 * Explains why storage permission is needed before the bill PDF is downloaded: it logs at info
 * level and shows a long toast with the localized request text.
 */
package com.alsabex.selfcare.ui.activity

import android.widget.Toast
import logging.Forest

// lambda from BillPDFViewActivity.onDownloadClicked
internal class RationaleToast internal constructor(private val activity: BillPDFViewActivity) : () -> Unit {
    override fun invoke() {
        Forest.info("Showing Rationale for download pdf")
        Toast.makeText(
            activity,
            com.alsabex.localization.utility.getLocalizedString("msg_allow_storage_permission"),
            Toast.LENGTH_LONG
        ).show()
    }
}
