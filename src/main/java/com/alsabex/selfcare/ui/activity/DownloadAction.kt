package com.alsabex.selfcare.ui.activity

import android.net.Uri
import com.alsabex.selfcare.util.saveFileToDownloads
import mn.c_2
import wn.e_2

// lambda from BillPDFViewActivity.onDownloadClicked
internal class DownloadAction internal constructor(private val activity: BillPDFViewActivity, private val fileUri: Uri) : () -> Unit {
    override fun invoke() {
        // A null or blank bill number uses current millis; bill "123" gives MyBill_123.pdf.
        val time = activity.billNumber?.takeIf(CharSequence::isNotBlank) ?: System.currentTimeMillis().toString()
        val observable = saveFileToDownloads(activity, fileUri, "MyBill_$time.pdf")
        // Nothing runs until subscribe; subscribeOn sets where the save runs, observeOn where
        // results arrive.
        observable.doOnSubscribe(DownloadStartedLogger(activity))
            .observeOn(c_2.a())
            .subscribeOn(e_2.c)
            .subscribe(DownloadResultHandler(activity), DownloadErrorHandler(activity))
    }
}
