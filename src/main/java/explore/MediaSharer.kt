package explore

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.webkit.JavascriptInterface
import androidx.core.content.FileProvider
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import app.clevertap2.MainThreadPoster
import p0.ActivityStarter
import tb.ExploreViewCallback
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

class MediaSharer(private val mContext: Context, private val exploreViewCallback: ExploreViewCallback) {

    /**
     * Launches chooser Intent to select application among the installed apps on the device.
     *
     */
    fun shareViaIntent(file: File?, text: String?) {
        try {
            val uriForFile = file?.let {
                FileProvider.getUriForFile(
                    mContext,
                    mContext.packageName + ".ui.profile.GenericFileProvider", it
                )
            }
            val sharingIntent = Intent().apply {
                action = Intent.ACTION_SEND
                if (!text.isNullOrEmpty()) putExtra(
                    Intent.EXTRA_TEXT,
                    text
                )
                if (uriForFile != null) {
                    putExtra(
                        Intent.EXTRA_STREAM,
                        uriForFile
                    )
                }
                type = "*/*"
            }
            ActivityStarter.startActivity(mContext, Intent.createChooser(sharingIntent, null), null)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @param mediaUrl Url of media to be shared
     * @param fileType File extension of the media
     * @param text to be shared with the media
     *
     * if the file format is GIF, JPG, PNG or JPEG the media will be downloaded and shared
     * else the text will be sent to the share intent
     *
     * The downloaded file name has the prefix Explore_
     */

    @JavascriptInterface
    fun shareMedia(mediaUrl: String?, fileType: String, text: String?) {
        try {
            val outputFileName: String
            when (fileType) {
                "gif", "jpg", "png", "jpeg" -> {
                    val mCallback = exploreViewCallback as ExploreCallbackImpl
                    //Shall display progress to wait for the file to download
                    MainThreadPoster.post(ProgressVisibilitySetter(mCallback.fragment, 1))
                    outputFileName = "Explore_" + System.currentTimeMillis() + "." + fileType
                    val rootDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/"
                    val rootDirFile = File(rootDir)
                    val file = File(rootDirFile, outputFileName)
                    val url = URL(mediaUrl)
                    val c = URLConnectionInstrumentation.openConnection(url.openConnection()) as HttpURLConnection
                    var input: BufferedInputStream? = null
                    var outputFileStream: OutputStream? = null
                    try {
                        c.requestMethod = "GET"
                        c.connect()
                        val inputStream = url.openStream()
                        input = BufferedInputStream(inputStream, 8192)
                        // Output stream to write file
                        outputFileStream = FileOutputStream(file)
                        val data = ByteArray(1024)
                        var count: Int
                        while (input.read(data).also { count = it } != -1) {
                            // writing data to file
                            outputFileStream.write(data, 0, count)
                        }
                        // flushing output
                        outputFileStream.flush()
                    } finally {
                        // closing streams
                        outputFileStream?.close()
                        input?.close()
                        c.disconnect()
                    }
                    MainThreadPoster.post(ProgressVisibilitySetter(mCallback.fragment, 0))
                    shareViaIntent(file, "")
                }
                else -> shareViaIntent(null, text)
            }
        } catch (e: Exception) {
            val mCallback= exploreViewCallback as ExploreCallbackImpl
            MainThreadPoster.post(ProgressVisibilitySetter(mCallback.fragment, 0))
            e.printStackTrace()
        }
    }
}
