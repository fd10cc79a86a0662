/*
 * Turns the bill file's Uri into a shareable content Uri through FileProvider, using an authority
 * made of the app package name plus a fixed suffix. invoke always works on the constructor's
 * fileUri.
 */
package com.alsabex.selfcare.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.alsabex.selfcare.ui.activity.BillPDFViewActivity
import java.io.File
import logging.c_2

class FetchContentUriLambda(
    activity: BillPDFViewActivity,
    private val fileUri: Uri
) : (Uri) -> Uri? {
    private val context: Context = activity
    override fun invoke(it: Uri): Uri? {
        return generateContentUri(context, fileUri)
    }

    private fun generateContentUri(context: Context, billFileUri: Uri): Uri? {
        // A Uri with no path returns null, and any exception thrown by getUriForFile also ends in
        // null.
        val path = billFileUri.path ?: return null
        try {
            val copy = File(path)
            val toShareUri = FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + ".ui.profile.GenericFileProvider",
                copy
            )
            c_2.a.a("generate ContentUri for share bill: $toShareUri")
            return toShareUri
        } catch (e: Exception) {
            c_2.a.a("Failed to generate ContentUri for sharing bill: ${e.localizedMessage}")
            return null
        }
    }
}
