/*
 * Shares the bill PDF at the given URI through the system chooser, or shows the localized
 * share-failure message when it cannot be shared.
 */
package com.alsabex.selfcare.ui.activity

import android.content.Intent
import android.net.Uri
import logging.Forest

// lambda from BillPDFViewActivity.onShareBillClicked
internal class ShareResultHandler internal constructor(private val activity: BillPDFViewActivity) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null URI, or no activity able to resolve the send intent, leaves the chain null, which
        // leads to the failure branch.
        uri
            ?.let { safeUri -> Intent().takeIf { safeUri != null } }
            ?.apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "application/pdf"
            }
            ?.let {
                it.takeIf { it.resolveActivity(activity.packageManager) != null }
            }.also { intent ->
                if (intent == null) {
                    Forest.debug("Failed to share bill.")
                    activity.showMessage(com.alsabex.localization.utility.getLocalizedString("msg_bill_share_failure"))
                } else {
                    // A null chooser title leaves the system's default heading in place.
                    activity.startActivity(Intent.createChooser(intent, null))
                }
            }
    }
}
