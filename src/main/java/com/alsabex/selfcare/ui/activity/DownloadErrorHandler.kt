/*
 * Handles a failed bill download by logging the error message at debug level and showing the
 * activity's localized download-failure message.
 */
package com.alsabex.selfcare.ui.activity

import logging.Forest

// lambda from BillPDFViewActivity.downloadPdfToDevice
internal class DownloadErrorHandler internal constructor(private val activity: BillPDFViewActivity) : (Throwable) -> Unit {
    override fun invoke(ex: Throwable) {
        Forest.debug("Downloading Pdf To Device failed ${ex.message.toString()}")
        activity.showMessage(com.alsabex.localization.utility.getLocalizedString("msg_bill_download_failure"))
    }
}
