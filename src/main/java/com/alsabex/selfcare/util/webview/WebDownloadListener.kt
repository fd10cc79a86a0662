/*
 * Routes web view download requests in one of three ways, chosen by kind. A WebViewFragment opens
 * only PDFs externally, a Context opens every download, and an ExploreFragment saves the file
 * through the system DownloadManager. The owner passed in must match the kind, because each branch
 * casts it.
 */
package com.alsabex.selfcare.util.webview

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import com.alsabex.selfcare.v2.explore.view.ExploreFragment

class WebDownloadListener(
    val owner: Any,
    val kind: Int
) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        when (kind) {
            0 -> {
                // Opens PDF downloads with ACTION_VIEW
                val self = owner as WebViewFragment
                // Only an exact application/pdf mime type is handled; any other value, including
                // null or a type with parameters, does nothing.
                if (mimetype == "application/pdf") {
                    self.openIntent(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)), false)
                }
            }
            1 -> {
                // Opens every download with ACTION_VIEW
                val context = owner as Context
                // The URL goes to whatever app resolves ACTION_VIEW for it, and no mime type is
                // set on the intent.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            }
            else -> {
                // Enqueues the file with DownloadManager and shows a toast
                val self = owner as ExploreFragment
                val request = DownloadManager.Request(Uri.parse(url))
                // The name is guessed from the URL, the Content-Disposition header and the mime
                // type. It serves as both the notification title and the file name under the
                // public Downloads folder.
                val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
                request.setTitle(fileName)
                request.setDescription("Downloading file...")
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

                // If the service lookup returns null, nothing is enqueued, but the toast below
                // still shows.
                val downloadManager = self.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                downloadManager?.enqueue(request)
                Toast.makeText(self.requireContext().applicationContext, "Downloading...", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
