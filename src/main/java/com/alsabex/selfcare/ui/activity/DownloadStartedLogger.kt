package com.alsabex.selfcare.ui.activity

import logging.c_2
import nn.b_2

// lambda from BillPDFViewActivity.downloadPdfToDevice
internal class DownloadStartedLogger internal constructor(private val activity: BillPDFViewActivity) : (b_2) -> Unit {
    /**
     * Runs at subscription time and only logs; a missing bill number logs as null.
     */
    override fun invoke(disposable: b_2) {
        c_2.a.f("Downloading bill: ${activity.billNumber}")
    }
}
