/*
 * Copies whatever a source Uri points to into a new Downloads entry created through MediaStore,
 * with the given display name and MIME type. The entry row is inserted first and its stream is
 * then filled from the source stream.
 */
package com.alsabex.selfcare.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException

object MediaStoreFileSaver : FileSaver {

    /**
     * @return false if the download entry could not be created, otherwise true
     */
    @Throws(IOException::class)
    fun saveToDownloads(
        context: Context,
        sourceUri: Uri,
        fileName: String,
        mimeType: String
    ): Boolean {

        // MediaStore.Downloads and RELATIVE_PATH exist only from Android 10 (API 29), so callers
        // must run on that level or later.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val resolver = context.contentResolver
        // insert returns null when the provider cannot create the row; the method then returns
        // false before opening any stream.
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
            ?: return false

        val inputStream = context.contentResolver.openInputStream(sourceUri)

        // use closes both streams even if copyTo throws, and any IOException from opening or
        // copying reaches the caller.
        inputStream.use { input ->
            resolver.openOutputStream(uri).use { output ->
                if (input != null) {
                    input.copyTo(output!!)
                }
            }
        }

        return true
    }
}
