package com.alsabex.selfcare.ui.activity

import logging.c_2

// lambda from BillPDFViewActivity.onDownloadClicked
internal class PermissionDeniedHandler internal constructor(private val activity: BillPDFViewActivity) : () -> Unit {
    /**
     * Logs the denial and shows a message; the permission is not requested again.
     */
    override fun invoke() {
        c_2.a.f("Permission failure @ download pdf")
        activity.showMessage(com.alsabex.localization.utility.getLocalizedString("msg_storage_permission_denied"))
    }
}
