/*
 * Handles the result of each permission and screen-capture request made by a ReportBugActivity,
 * and the end of an audio recording, by updating that activity's state and views. Each instance is
 * built for one resultId, and onActivityResult branches on it to decide how to read the untyped
 * output. A granted audio permission opens a RecordingDialog with a fresh callback, and that
 * callback's onRecordingFinished then swaps in the new file.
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

class ReportBugCallback(
    private val activity: ReportBugActivity,
    private val resultId: Int
) : ActivityResultCallback<Any>, RecordingFinishListener {

    override fun onActivityResult(output: Any) {
        when (resultId) {
            AUDIO_PERMISSION -> {
                // The output is cast as the Boolean of a permission request; false shows the
                // rationale instead of opening the dialog.
                if (output as Boolean) {
                    val dialog =
                        RecordingDialog.newInstance(ReportBugCallback(
                            activity = activity,
                            resultId = RECORD_AUDIO_PERMISSIONS
                        ))
                    dialog.show(activity.supportFragmentManager, "RecordingDialog")
                } else {
                    ConfigHelper.showRationale(activity, activity.strings.permissionRationale())
                }
            }

            SCREEN_RECORD_PERMISSIONS -> {
                val activityResult = output as ActivityResult
                // Only an OK result is passed on, and only when resultHandler is set; data is
                // asserted non-null, so an OK result without an Intent throws.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activity.resultHandler?.startRecording(
                        activityResult.resultCode,
                        activityResult.data!!
                    )
                }
                return
            }

            else -> {
                // Any other id, such as OVERLAY_PERMISSION, is read as an ActivityResult: OK opens
                // the screen-capture consent screen next, anything else shows an error toast.
                val result = output as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val mpm =
                        activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    val captureIntent = mpm.createScreenCaptureIntent()
                    activity.screenCaptureLauncher.launch(captureIntent)
                } else {
                    ConfigHelper.showToast(
                        activity.applicationContext,
                        activity.strings.errorMessage()
                    )
                }

            }
        }

    }

    override fun onRecordingFinished(recordingFilePath: String) {
        // An empty path changes nothing. The old reference is cleared and tempFile deleted before
        // the new file is set, so only the latest recording is kept.
        if (recordingFilePath != "") {
            activity.recordingFile = null
            activity.tempFile?.delete()
            activity.recordingFile = File(recordingFilePath)
            with(activity.binding) {
                ivPreview.visibility = View.GONE
                audioPreview.visibility = View.VISIBLE
                ibDelete.visibility = View.VISIBLE
            }
            activity.refreshPreview()
            with(activity.binding) {
                previewPlayPauseButton.visibility = View.VISIBLE
                containerPlayerControls.visibility = View.VISIBLE
                audioPreview.holder.addCallback(VideoSurfaceCallback(activity))
            }
        }
    }

    companion object {
        const val AUDIO_PERMISSION: Int = 0
        const val SCREEN_RECORD_PERMISSIONS: Int = 1
        const val OVERLAY_PERMISSION: Int = 2
        const val RECORD_AUDIO_PERMISSIONS: Int = 3
    }
}
