/*
 * Connects a WebView's file inputs, pop-up windows and camera permission requests to the host
 * screen. onShowFileChooser keeps the page's callback, builds a document picker and hands it to
 * intentFileChooser. When capture is enabled, the picker also offers a camera option that writes
 * to a FileProvider URI. The host must later pass the activity result to handleFileChooserResult,
 * which answers the callback and clears it. When the camera permission is missing, a runtime
 * request goes through the fragment, and handlePermissionResult cancels a waiting callback on
 * denial.
 */
package com.alsabex.selfcare.util.webview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Message
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.explore.view.ExploreFragment
import java.io.File
import logging.Logger

class CirclesChromeClient(
    private val context: Context,
    private val captureEnabled: Boolean,
    private val intentFileChooser: (Intent, Array<String>) -> Unit,
    private val onRequestPermission: () -> Unit = {},
    private val fragment:ExploreFragment? = null
) : WebChromeClient() {
    // Set by onShowFileChooser and nulled after every answer, so a late result cannot reach an old
    // callback.
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    // URI of the temp file the camera app writes to. It is used when a result brings no data of
    // its own.
    private var cameraImageUri: Uri? = null

    fun handleFileChooserResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only this request code is handled. A result for any other code is ignored and leaves
            // the callback waiting.
            48879 -> {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Logger.logger.info("Process attachment")
                        (data?.clipData?.itemCount ?: 0).let {
                            // A multi-select result carries its URIs in clipData, so three picked
                            // files yield a three-element array.
                            if(it > 0) {
                                filePathCallback?.onReceiveValue(
                                    Array(it) { i -> data!!.clipData!!.getItemAt(i).uri }
                                )
                            } else {
                                // Without returned data, fall back to the camera capture URI.
                                val result: Uri? = data?.data ?: cameraImageUri
                                if (result != null) {
                                    filePathCallback?.onReceiveValue(arrayOf(result))
                                } else {
                                    // Passing null tells the WebView that the selection was
                                    // cancelled.
                                    filePathCallback?.onReceiveValue(null)
                                }
                            }
                        }
                    } catch (e: ClassCastException) {
                        // A ClassCastException during processing cancels the selection instead of
                        // propagating.
                        Logger.logger.error("Fallback!", e)
                        filePathCallback?.onReceiveValue(null)
                    }
                } else {
                    Logger.logger.info("Result cancelled")
                    filePathCallback?.onReceiveValue(null)
                }
                filePathCallback = null
            }
        }
    }

    fun handlePermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when every
        // entry is granted. For example, [0, -1] sums to -1 and cancels.
        if (grantResults.isEmpty() || grantResults.sum() != PackageManager.PERMISSION_GRANTED) {
            // Permission is denied. Cancel the request.
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        }
    }

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val hrInstance: WebView.HitTestResult = view.hitTestResult
        // UNKNOWN_TYPE is treated as a script-opened window, so a new WebView is handed back
        // through the transport message to host it.
        if (hrInstance.getType() == WebView.HitTestResult.UNKNOWN_TYPE){
            val newWebView = WebView(view.context)
            newWebView.settings.javaScriptEnabled = true
            newWebView.settings.pluginState = WebSettings.PluginState.ON
            newWebView.settings.setSupportMultipleWindows(true)
            (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
            resultMsg.sendToTarget()
            newWebView.webViewClient = CallbackWebViewClient(this, 0)
            return true
        }else{
            // Otherwise the hit's extra, which is the tapped link's URL for a link, is opened in
            // an external app. A toast is shown when no app can handle it.
            val link: String? = hrInstance.extra
            val viewContext = view.context

            if (link != null && link.isNotEmpty()) {
                val newWindowIntent = Intent(Intent.ACTION_VIEW, link.toUri())
                if (newWindowIntent.resolveActivity(viewContext.packageManager) != null) {
                    viewContext.startActivity(newWindowIntent)
                } else {
                    Toast.makeText(viewContext, getLocalizedString("dialog_error_title_network"), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Returning false tells the WebView that no new window was created for it.
        return false
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        when {
            (request?.resources!=null && request.resources.contains(Manifest.permission.CAMERA)) || (request?.resources!=null && request.resources.contains(
                PermissionRequest.RESOURCE_VIDEO_CAPTURE)) -> {
                // Request the necessary Android permission (CAMERA)
                val permission = Manifest.permission.CAMERA
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Permission not granted, request it
                    fragment?.requestPermissions(arrayOf(permission),
                        123
                    )
                    // Stored in the companion object, so it is shared by all instances and stays
                    // until it is reassigned.
                    pendingPermissionRequest = request
                } else {
                    // Permission already granted, grant the WebView request
                    request.grant(request.resources)
                }
            }
            else -> super.onPermissionRequest(request)
        }
    }

    override fun onShowFileChooser(view: WebView?, callback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?
    ): Boolean {
        val cameraPermission = Manifest.permission.CAMERA
        // With capture enabled and no camera permission, no chooser is shown and the callback is
        // not stored. The permission is requested only when a fragment was given.
        if (captureEnabled && ContextCompat.checkSelfPermission(context, cameraPermission) != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            fragment?.requestPermissions(arrayOf(cameraPermission),
                123
            )
            return false
        }else{
            callback?.let {
                filePathCallback = it
                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
                galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
                val acceptTypes: List<String> = params?.acceptTypes?.filter {
                    // keep only non-empty MIME types
                    it.isNotEmpty()
                } ?: listOf()
                when {
                    acceptTypes.isEmpty() -> {
                        galleryIntent.type = "*/*"
                    }
                    acceptTypes.isNotEmpty() -> {
                        galleryIntent.apply {
                            putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes.toTypedArray())
                            type = "*/*"
                        }
                    }
                }
                if (params?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE){
                    galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                }

                if (captureEnabled) {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // A child path with a leading slash still resolves inside filesDir.
                    val imagePath = File(context.filesDir, "/Circles/Images/.temp")
                    if (!imagePath.exists()) imagePath.mkdirs()

                    // Each call makes a new, uniquely named cam_*.jpg file for the camera app to
                    // fill.
                    val imageFile = java.io.File.createTempFile(
                        "cam_",
                        ".jpg",
                        imagePath
                    )
                    // The authority is the package name plus a fixed suffix, and it has to match a
                    // FileProvider declared for the app.
                    val cameraImageUri: Uri = FileProvider.getUriForFile(
                        context, context.packageName + ".ui.profile.GenericFileProvider",
                        imageFile)

                    //we are saving the image in a uri variable using FileProvider
                    this.cameraImageUri = cameraImageUri
                    // The write grant lets the camera app store the photo at this content URI.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                    // The camera intent is offered beside the document picker in the same chooser.
                    val chooser = Intent.createChooser(galleryIntent, params?.title)
                    //Setting Camera intent to the chooser
                    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
                    // The camera permission name is passed along with the chooser, while the
                    // no-camera path passes an empty array.
                    intentFileChooser.invoke(chooser, arrayOf(cameraPermission))

                } else {
                    // Open the chooser without a camera option
                    val chooser = Intent.createChooser(galleryIntent, params?.title)
                    intentFileChooser.invoke(chooser, arrayOf())
                }
            }
            // True tells the WebView that the chooser is handled and the callback will be answered
            // later. False is returned when no callback was given.
            return callback != null
        }
    }

    companion object {
        /**
         * Written by onPermissionRequest when the camera permission has to be requested first.
         */
        var pendingPermissionRequest: PermissionRequest? = null
    }
}
