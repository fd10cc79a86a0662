/*
 * Opens the system app-details settings screen for this app's own package when a dialog button is
 * clicked, starting it from the given fragment.
 */
package com.alsabex.selfcare.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class AppSettingsClickListener(private val fragment: MediaCaptureFragment) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
    }
}
