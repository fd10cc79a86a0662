/*
 * Lets a subclass get an image either by taking a photo into a file it creates or by picking
 * existing content, and passes the result to onImageReady. The three result launchers are
 * registered in onCreate and unregistered in onDestroy. createCaptureUri must run before the photo
 * launcher starts, because that callback reads imageUri rather than a returned URI. imageUri is
 * saved in onSaveInstanceState and restored in onCreate, so it survives the fragment being
 * recreated while the camera is open. showImageSourcePicker asks for the camera permission first
 * and shows the option dialog only once it is granted.
 */
package com.alsabex.selfcare.ui.fragment

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber
import androidx.core.content.FileProvider
import app.messaging.CallbackRouter
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.activity.MultiDialogClickListener
import java.io.File
import java.util.Calendar

abstract class MediaCaptureFragment : SimpleFragment() {

    override fun getFragmentTag(): String {
        return "MediaCaptureFragment"
    }

    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    var galleryLauncher: ActivityResultLauncher<Uri>? = null
    var cameraLauncher: ActivityResultLauncher<String>? = null

    var imageUri: Uri? = null
    var imagePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // restore the capture URI saved in onSaveInstanceState
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PATH, Uri::class.java)
            } else {
                // Before API 33 the untyped getter is used, and the safe cast yields null if the
                // stored value is not a Uri.
                it.getParcelable<Parcelable>(PATH) as? Uri
            }
            imageUri = parcelable as Uri?
            Timber.tag("MediaCaptureFragment")
            Timber.d("onCreate: restore, mImagePath=%s", imageUri)
        }
        // AndroidX requires result callbacks to be registered before the fragment is started, so
        // they are registered here. Permission results go to CallbackRouter with code 0.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallbackRouter(this, 0)::onActivityResult)
        // The photo taken is at the capture URI; a picked image arrives as its own URI.
        galleryLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken -> if (taken == true) onImageReady(imageUri) }
        // GetContent returns null when the user backs out, and then onImageReady is not called.
        // The TakePicture callback above likewise skips it unless the camera reports success.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { onImageReady(it) } }
    }

    override fun onDestroy() {
        super.onDestroy()
        permissionLauncher?.unregister()
        galleryLauncher?.unregister()
        cameraLauncher?.unregister()
    }

    /**
     * Receives the captured or picked URI. The default does nothing, so subclasses override it to
     * use the image.
     */
    open fun onImageReady(uri: Uri?) {}

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PATH, imageUri)
    }

    fun showImageSourcePicker(removeOption: Boolean) {
        val activity = activity
        if (activity == null || activity.isFinishing) {
            return
        }
        val permissions = arrayOf("android.permission.CAMERA")
        // Every listed permission must be granted. Otherwise the request is launched and no dialog
        // is shown on this call.
        if (!permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            permissionLauncher?.launch(permissions)
            return
        }
        // Item order sets the index the click listener receives: 0 is the gallery text, 1 the
        // selfie text, and 2 the remove text when removeOption is true.
        val optionsList = arrayListOf(getLocalizedString("choose_from_gallery"), getLocalizedString("take_selfie"))
        if (removeOption) {
            optionsList.add(
                getString(R.string.remove)
            )
        }

        val builder = MaterialAlertDialogBuilder(activity, R.style.ThemeOverlay_App_MaterialAlertDialog)
        // dialog items and their click handler
        builder.setItems(optionsList.toTypedArray(), MultiDialogClickListener(1, this, activity))
        builder.create().show()
    }

    fun createCaptureUri(activity: Activity) {
        val storageDir = File(requireContext().filesDir, "/Circles/Images/.temp")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        // The millisecond timestamp gives each capture a new name, such as img_<millis>.jpg, so
        // earlier temp files are not overwritten.
        val image = File(storageDir, "img_" + Calendar.getInstance().timeInMillis + ".jpg")
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(
            activity,
            requireContext().applicationContext.packageName + ".ui.profile.GenericFileProvider",
            image
        )
        // Keeps the plain file path alongside the content URI. Only imageUri is written to the
        // saved state.
        imagePath = image.absolutePath
    }

    companion object {
        private const val PATH = "path"
    }
}
