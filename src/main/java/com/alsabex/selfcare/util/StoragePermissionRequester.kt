/*
 * Grants the storage step before a save. From Android 10 it succeeds at once, and it also succeeds
 * if the permission is already held. If a rationale is due, it hands off to the caller. Otherwise
 * it stores the callbacks and launches the request.
 */
package com.alsabex.selfcare.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

class StoragePermissionRequester : DialogPresenter{
    /**
     * Set from outside this class; nothing here registers it or invokes the stored callbacks.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null
    var onSuccess: (() -> Unit)? = null
    var onFailure: (() -> Unit)? = null

    override fun show(activity: ComponentActivity, onShowRationale: () -> Unit, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // From Android 10 (Q), writes go through MediaStore, which does not need
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onSuccess()
            return
        }

        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // Check if permission is already granted
        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            onSuccess()
            return
        }

        // Check if we should show rationale
        val shouldShowRationale = activity.shouldShowRequestPermissionRationale(permission)
        // When the system says an explanation is due, the caller shows it and nothing is launched.
        if (shouldShowRationale) {
            onShowRationale()
            return
        }

        // Without a launcher, the request fails at once.
        permissionLauncher?.let {
            this.onSuccess = onSuccess
            this.onFailure = onFailure
            it.launch(permission)
        } ?: run {
            onFailure()
        }

    }

}
