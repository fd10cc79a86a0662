/*
 * Routes activity and permission results back into the web sign-up fragment, with resultType
 * choosing the handling. Type 0 feeds the returned data to the Google sign-in handler. Type 1
 * turns a scanned code into an ICCID page for the web view. Type 2 forwards a file-chooser result
 * to the chrome client. Any other type is treated as a permission map, which either launches the
 * pending file intent or offers app settings.
 */
package com.alsabex.selfcare.v2.login

import android.app.Activity
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import config.AppConfig
import app.auth.signin.GoogleSignInHandler
import logging.Logger

internal class WebSignUpResultCallback<O>(
    private val fragment: WebSignUpFragment,
    private val resultType: Int,
) : ActivityResultCallback<O> {

    override fun onActivityResult(output: O) {
        // Each branch casts output unchecked, so resultType must match the contract this callback
        // was registered with; a mismatch throws ClassCastException.
        when (resultType) {
            0 -> {
                val result = output as ActivityResult

                // Throws if snsGoogleSignIn.value is not a GoogleSignInHandler.
                val handler = fragment.snsGoogleSignIn.value as GoogleSignInHandler

                handler.handleSignInResult(result.data)
            }
            1 -> {
                val result = output as ActivityResult

                // Cleared before the result code is checked, so a cancelled scan also resets the
                // flag.
                fragment.barcodeScanStarted = false

                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let {
                        it.getStringExtra("barcode_result")
                            ?.takeIf { !TextUtils.isEmpty(it) }
                            ?.let { barcodeResult ->
                                // Strip a leading http(s) scheme from the scanned value
                                val iccid =
                                    barcodeResult.replace("http://", "").replace("https://", "")

                                // append the iccid to the url
                                val url = fragment.origin + "/" + AppConfig.ICCID_PATH + "?iccid=" + iccid

                                Logger.d("barcode url : $url")

                                fragment.binding?.webView?.loadUrl(url)
                            }
                    }
                } else {
                    // A cancelled or failed scan steps the web view back one page.
                    fragment.binding?.webView?.goBack()
                }
            }
            2 -> {
                // The chooser result goes to the chrome client under the fixed request code 48879.
                val result = output as ActivityResult
                // Received result from the file chooser
                fragment.circlesChromeClient.handleFileChooserResult(
                    48879,
                    result.resultCode,
                    result.data,
                )
            }
            else -> {
                // The unchecked cast assumes a multiple-permission request contract.
                val permissions = output as Map<String, Boolean>
                // Handle permissions granted
                // We will bring up the file chooser once the permissions are granted from here
                val allGranted = permissions.values.all { it }
                // Codes are mapped from perms itself, so index i of both arrays names the same
                // permission.
                val perms = permissions.keys.toTypedArray()
                fragment.circlesChromeClient.handlePermissionResult(
                    perms, perms.map { if (permissions[it] == true) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray()
                )

                // `all` is true on an empty map, so an empty result still launches the pending
                // intent.
                if (allGranted) {
                    // Get the pending intent and launch it
                    fragment.pendingFileIntent?.let { intent ->
                        fragment.captureLauncher?.launch(intent)
                    }
                    // Clear the pending intent
                    fragment.pendingFileIntent = null
                } else {
                    // Log the permissions that were not granted and show a dialog
                    Logger.warn(
                        "User did not grant the following permissions: %s",
                        perms.joinToString(", ")
                    )
                    // The dialog's OK button opens this app's page in system settings.
                    val builder = AlertDialog.Builder(fragment.requireContext(), R.style.CommonActionDialogTheme)
                    builder.setMessage(getLocalizedString("read_phone_state_disabled"))
                    builder.setPositiveButton(getLocalizedString("ok"), OpenAppSettingsListener(fragment))
                    builder.create().show()
                }
            }
        }
    }
}
