/*
 * Serves both as the result callback for activity result launchers and as RecordingDialog's finish
 * listener, with the type fixed at construction. The type decides how onActivityResult casts its
 * input: type 0 expects a Boolean permission grant and opens the audio dialog, type 1 passes
 * screen capture consent to resultHandler, and any other type requests projection consent after a
 * successful result. A finished recording replaces any earlier media and shows the audio preview
 * controls.
 */
package ai.galtenor.feedbackagent.ui

import android.app.Activity
import android.content.Context
import android.media.projection.MediaProjectionManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import config.ConfigHelper
import app.recorder.RecordingDialog
import app.recorder.RecordingFinishListener
import java.io.File

class RecordingCallbacks(private val activity: FeedbackActivity, private val type: Int) : ActivityResultCallback<Any>, RecordingFinishListener {

    override fun onRecordingFinished(recordingFilePath: String) {
        activity.apply {
            // An empty path means nothing was recorded, and it leaves the current media untouched.
            if (recordingFilePath != "") {
                recordedFile = null
                // The old temp file is deleted before the new recording becomes recordedFile.
                tempFile?.delete()
                recordedFile = File(recordingFilePath)
                binding.ivPreview.visibility = View.GONE
                binding.audioPreview.visibility = View.VISIBLE
                binding.ibDelete.visibility = View.VISIBLE
                resetPreview()
                binding.previewPlayPauseButton.visibility = View.VISIBLE
                binding.containerPlayerControls.visibility = View.VISIBLE

                val sh = binding.audioPreview.getHolder()
                sh.addCallback(FeedbackSurfaceCallback(activity))
            }
        }
    }

    override fun onActivityResult(o: Any) {
        activity.apply {
            when (type) {
                0 -> {
                    // The input must be a Boolean here, as a permission request delivers; any
                    // other type fails the cast.
                    val isGranted: Boolean = o as Boolean
                    if (isGranted) {
                        val audioDialog = RecordingDialog.newInstance(RecordingCallbacks(activity, 3))
                        audioDialog.show(supportFragmentManager, "RecordingDialog")
                    } else
                        ConfigHelper.showDialog(activity, messages.permissionRationale)
                }

                1 -> {
                    val result: ActivityResult = o as ActivityResult
                    if (result.resultCode == Activity.RESULT_OK) {
                        // On RESULT_OK the data intent must be non-null; with no resultHandler
                        // nothing happens.
                        resultHandler?.startRecording(result.resultCode, result.data!!)
                    }
                }

                else -> {
                    val result: ActivityResult = o as ActivityResult
                    // A successful result leads to the projection consent screen; anything else
                    // shows the screen capture error toast.
                    if (result.resultCode == Activity.RESULT_OK) {
                        // Start screen capture
                        val mediaProjectionManager =
                            getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        val screenCaptureIntent =
                            mediaProjectionManager.createScreenCaptureIntent()
                        screenCaptureLauncher.launch(screenCaptureIntent)
                    } else {
                        ConfigHelper.showToast(applicationContext, messages.screenCaptureErrorMessage)
                    }
                }
            }
        }
    }

}
