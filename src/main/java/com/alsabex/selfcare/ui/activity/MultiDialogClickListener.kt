/*
 * Dispatches a dialog click by an integer selector, casting the two stored objects to the types
 * that branch needs. Type 0 handles the camera permission prompt for BarCodeCaptureActivity, and
 * type 1 handles an image-source choice for MediaCaptureFragment. Any other value sets the
 * CHUCKER_SCREEN flag in a FeatureFlagDataStore and starts an activity from ServerOption's
 * context.
 */
package com.alsabex.selfcare.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.core.app.ActivityCompat
import com.alsabex.selfcare.ui.fragment.MediaCaptureFragment
import com.alsabex.selfcare.ui.widget.ServerOption
import featureflags.FeatureFlagDataStore
import timber.log.Timber

class MultiDialogClickListener(private val `type`: Int, private val obj0: Any?, private val obj1: Any?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, i: Int) {
        when (`type`) {
            0 -> {
                val barCodeCaptureActivity = obj0 as BarCodeCaptureActivity
                val activity = obj1 as Activity
                // When the system would no longer show a rationale for CAMERA, the activity is
                // finished instead of asking again. Otherwise the permission is requested with the
                // capture activity's own request code, so its result callback can match it.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(barCodeCaptureActivity, "android.permission.CAMERA")) {
                    activity.finish()
                } else {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.CAMERA"),
                        barCodeCaptureActivity.cameraPermissionRequestCode
                    )
                }
            }
            1 -> {
                val mediaCaptureFragment = obj0 as MediaCaptureFragment
                val activity = obj1 as Activity
                // i is the index of the chosen item. Indices 0 and 1 both call createCaptureUri
                // first, 2 reports no image through onImageReady(null), and any other index does
                // nothing.
                when (i) {
                    2 -> {
                        mediaCaptureFragment.onImageReady(null)
                    }
                    1 -> {
                        try {
                            mediaCaptureFragment.createCaptureUri(activity)
                            val launcher = mediaCaptureFragment.galleryLauncher
                            // The !! throws if galleryLauncher is null, and the catch below only
                            // logs that. imageUri is read after createCaptureUri has run.
                            launcher!!.launch(mediaCaptureFragment.imageUri)
                            Timber.tag("MediaCaptureFragment")
                                .d("captureImage: mImageTempUri=%s", mediaCaptureFragment.imageUri)
                        } catch (exception: Exception) {
                            Timber.tag("MediaCaptureFragment").e("captureImage: e=%s", exception.message)
                        }
                    }
                    0 -> {
                        try {
                            mediaCaptureFragment.createCaptureUri(activity)
                            val launcher = mediaCaptureFragment.cameraLauncher
                            // Unlike index 1, a null cameraLauncher is skipped silently, and the
                            // launch input is a MIME type rather than a URI.
                            launcher?.launch("image/*")
                        } catch (exception: Exception) {
                            Timber.tag("MediaCaptureFragment").e("captureImage: e=%s", exception.message)
                        }
                    }
                }
            }
            else -> {
                val serverOption = obj0 as ServerOption
                val featureFlagDataStore = obj1 as FeatureFlagDataStore
                featureFlagDataStore.putBoolean("CHUCKER_SCREEN", true)
                serverOption.getContext().startActivity(Intent())
                // Only this branch dismisses the dialog explicitly.
                dialog?.dismiss()
            }
        }
    }
}
