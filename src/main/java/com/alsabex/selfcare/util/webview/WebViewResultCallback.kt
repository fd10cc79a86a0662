/*
 * Handles three kinds of activity results for a WebViewFragment, chosen by kind: a barcode scan, a
 * result forwarded to the fragment's chrome client, and a multiple-permission request. Each result
 * feeds back into the fragment's web view, its chrome client or a follow-up intent launch. The
 * result object must have the type that the chosen branch casts it to.
 */
package com.alsabex.selfcare.util.webview

import android.app.Activity
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.activity.DialogActionListener
import config.AppConfig
import dialog.AlertDialogBuilder
import logging.Logger

class WebViewResultCallback(
    val fragment: WebViewFragment,
    val kind: Int
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                // Barcode result: goBack on cancel, otherwise build barcode URL
                val activityResult = result as ActivityResult
                // The scanning flag is cleared first, so it resets whether the scan succeeded, was
                // cancelled or returned no data.
                fragment.isBarcodeScanning = false
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data = activityResult.data
                    if (data != null) {
                        val stringExtra = data.getStringExtra("barcode_result")
                        if (stringExtra != null && !TextUtils.isEmpty(stringExtra)) {
                            val iccid = stringExtra.replace("http://", "").replace("https://", "")
                            val barcodeUrl = "${fragment.baseUrl}/${AppConfig.barcodePath}?iccid=$iccid"
                            Logger.log("barcode url : $barcodeUrl")
                            fragment.binding.webView.loadUrl(barcodeUrl)
                        }
                    }
                } else {
                    // Any result other than RESULT_OK, such as a cancel, moves the web view back
                    // one page.
                    fragment.binding.webView.goBack()
                }
            }
            1 -> {
                // Forwards the activity result to the chrome client
                val activityResult = result as ActivityResult
                // The chrome client gets the fixed request code 48879 together with the raw result
                // code and data.
                fragment.circlesChromeClient.onActivityResult(48879, activityResult.resultCode, activityResult.data)
            }
            else -> {
                // Permission result: checks all results granted, then launches the pending intent
                // OR shows a "permission denied" dialog
                @Suppress("UNCHECKED_CAST")
                val grants = result as Map<String, Boolean>
                // An empty result map counts as all granted, because all returns true when there
                // are no entries.
                val allGranted = grants.all { it.value }
                val permissions = grants.keys.toTypedArray()
                fragment.circlesChromeClient.onRequestPermissionsResult(permissions, intArrayOf(0))
                if (allGranted) {
                    val intent = fragment.pendingLaunchIntent
                    if (intent != null) {
                        fragment.intentLauncher?.launch(intent)
                    }
                    // The pending intent is cleared even when no launcher is set, so one grant
                    // launches it at most once.
                    fragment.pendingLaunchIntent = null
                } else {
                    Logger.logFormatted(
                        "User did not grant the following permissions: %s",
                        permissions.joinToString(", ")
                    )
                    // On denial, a dialog shows a localized message, and its OK button is wired to
                    // DialogActionListener with the fragment and 1.
                    val builder = AlertDialogBuilder(fragment.requireContext(), R.style.CommonActionDialogTheme)
                    builder.params.message = getLocalizedString("read_phone_state_disabled")
                    builder.setPositiveButton(getLocalizedString("ok"), DialogActionListener(fragment, 1))
                    builder.create().show()
                }
            }
        }
    }
}
