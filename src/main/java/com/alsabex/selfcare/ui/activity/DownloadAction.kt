/*
 * Saves the bill PDF at the given URI into downloads on the io scheduler, logs when the save
 * starts, and passes the outcome to the result or error handler on the main thread.
 */
package com.alsabex.selfcare.ui.activity

import android.net.Uri
import com.alsabex.selfcare.util.saveFileToDownloads
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// lambda from BillPDFViewActivity.onDownloadClicked
internal class DownloadAction internal constructor(private val activity: BillPDFViewActivity, private val fileUri: Uri) : () -> Unit {
    override fun invoke() {
        // A null or blank bill number falls back to the current epoch millis, so a missing number
        // gives a name like MyBill_<millis>.pdf.
        val time = activity.billNumber?.takeIf(CharSequence::isNotBlank) ?: System.currentTimeMillis().toString()
        val observable = saveFileToDownloads(activity, fileUri, "MyBill_$time.pdf")
        observable.doOnSubscribe(DownloadStartedLogger(activity))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(DownloadResultHandler(activity), DownloadErrorHandler(activity))
    }
}
