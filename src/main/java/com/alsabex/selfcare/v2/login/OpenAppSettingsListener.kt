package com.alsabex.selfcare.v2.login

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens the app's details page in the system settings.
 */
class OpenAppSettingsListener(private val fragment: WebSignUpFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Directly open app settings page
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI limits the settings screen to this app instead of the app list.
            data = Uri.fromParts("package", fragment.requireContext().packageName, null)
        }.also {
            fragment.startActivity(it)
        }
    }

}
