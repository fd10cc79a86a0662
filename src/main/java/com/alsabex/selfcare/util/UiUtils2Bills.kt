package com.alsabex.selfcare.util

import android.annotation.SuppressLint
import android.net.Uri
import com.alsabex.selfcare.ui.activity.BillPDFViewActivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

// UiUtils2's helpers for the bill PDF screen, kept apart until BillPDFViewActivity is in the build.

@Suppress("SpellCheckingInspection")
@SuppressLint("SdCardPath")
fun fetchContentUriAsync(context: BillPDFViewActivity, fileUri: Uri): Observable<*> {
    return Observable.just(fileUri)
            .subscribeOn(Schedulers.io())
            .map {
                // The whole file is read into memory on the io scheduler. A null stream gives an
                // empty array.
                context.contentResolver.openInputStream(fileUri)?.use { input -> input.readBytes() } ?: ByteArray(0)
            }
}

/**
 * Saves a file into the Downloads directory.
 */
fun saveFileToDownloads(context: BillPDFViewActivity, fileUri: Uri, fileName: String): Observable<Boolean> {
    // Saving happens on the io scheduler only once subscribed, always with the PDF MIME type.
    return Observable.just(fileUri)
        .subscribeOn(Schedulers.io())
        .map { MediaStoreFileSaver.saveToDownloads(context, fileUri, fileName, "application/pdf") }
}
