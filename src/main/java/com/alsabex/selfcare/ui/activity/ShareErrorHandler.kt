/*
 * Handles an error while preparing the bill for sharing: it logs a fixed debug line without the
 * throwable and shows the localized share-failure message.
 */
package com.alsabex.selfcare.ui.activity

import logging.Forest

// lambda from BillPDFViewActivity.onShareBillClicked
internal class ShareErrorHandler internal constructor(private val activity: BillPDFViewActivity) : (Throwable) -> Unit {
    override fun invoke(ex: Throwable) {
        Forest.debug("Failed to share bill. IO Failure.")
        activity.showMessage(com.alsabex.localization.utility.getLocalizedString("msg_bill_share_failure"))
    }
}
