/*
 * Saves the bill PDF to the public Downloads area and returns whether it worked. From Android 10
 * (API 29) the MediaStore route is used with a PDF MIME type, and older versions copy the file
 * found at fileUri's path.
 */
package com.alsabex.selfcare.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.alsabex.selfcare.ui.activity.BillPDFViewActivity
import java.io.File
import logging.c_2

class SaveToDownloadsLambda(
    private val fileSaver: MediaStoreFileSaver,
    activity: BillPDFViewActivity,
    private val fileUri: Uri,
    private val fileName: String,
) : (Uri) -> Boolean {
    private val mimeType = "application/pdf"
    private val context: Context = activity
    override fun invoke(it: Uri): Boolean {
        var saved = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saved = MediaStoreFileSaver.saveWithMediaStore(context, fileUri, fileName, mimeType)
            } else {
                // Before Android 10 the file is copied straight into the public Downloads folder
                val path = fileUri.path
                // A Uri with no path skips the copy and returns false.
                if (path != null) {
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        fileName
                    )
                    // copyTo does not overwrite, so an existing file named fileName makes it throw
                    // and the result is false.
                    File(path).copyTo(file)
                    saved = true
                }
            }
        } catch (e: Exception) {
            // Any exception on either branch is caught here, so invoke returns false instead of
            // throwing.
            c_2.a.d("Failure occurred while trying to save file to downloads.")
        }
        return saved
    }

}
