/*
 * Runs when storage permission for the PDF download is denied: it logs the denial and shows a
 * localized permission-denied message through the activity.
 */
package com.alsabex.selfcare.ui.activity

import logging.Forest

// lambda from BillPDFViewActivity.onDownloadClicked
internal class PermissionDeniedHandler internal constructor(private val activity: BillPDFViewActivity) : () -> Unit {
    override fun invoke() {
        Forest.info("Permission failure @ download pdf")
        activity.showMessage(com.alsabex.localization.utility.getLocalizedString("msg_storage_permission_denied"))
    }
}
