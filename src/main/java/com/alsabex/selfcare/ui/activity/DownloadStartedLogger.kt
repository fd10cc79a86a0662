/*
 * Runs when the download stream is subscribed and logs the bill number at info level; it does not
 * use the Disposable argument.
 */
package com.alsabex.selfcare.ui.activity

import logging.Forest
import io.reactivex.disposables.Disposable

// lambda from BillPDFViewActivity.downloadPdfToDevice
internal class DownloadStartedLogger internal constructor(private val activity: BillPDFViewActivity) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        Forest.info("Downloading bill: ${activity.billNumber}")
    }
}
