/*
 * Routes the activity's result callbacks and recording-finished events into FeatureRequestActivity
 * state and UI. onActivityResult casts its input by kind: a permission Boolean either opens the
 * recording dialog or shows an error, while an ActivityResult either starts the screen recorder or
 * launches the screen-capture intent. onRecordingFinished swaps the activity's attachment for the
 * new file and reveals the audio preview controls.
 */
package ai.galtenor.feedbackagent.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import config.ConfigHelper
import java.io.File
import app.recorder.RecordingDialog
import app.recorder.RecordingFinishListener

/**
 * kind picks the branch in onActivityResult: 0 expects a Boolean, 1 and every other value expect an
 * ActivityResult. The same object also receives recording-finished callbacks.
 */
class FeatureRequestCallback(
    private val activity: FeatureRequestActivity,
    private val kind: Int,
) : ActivityResultCallback<Any>, RecordingFinishListener {
    override fun onActivityResult(v: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if this kind is paired with a launcher whose
                // result is not a Boolean.
                val granted = v as Boolean
                // Kind 3 is passed so the dialog's listener only needs onRecordingFinished; its onActivityResult
                // would fall into the ActivityResult branch.
                if (granted) RecordingDialog.newInstance(FeatureRequestCallback(activity, 3))
                    .show(activity.supportFragmentManager, "RecordingDialog")
                else ConfigHelper.showMessage(activity, activity.texts.recordingErrorMessage())
            }
            1 -> {
                val result = v as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // Both the result code and the returned Intent go to the recorder; nothing
                    // happens if screenRecorder is null or the user declined.
                    activity.screenRecorder?.startRecording(result.resultCode, result.data!!)
                }
            }
            else -> {
                val result = v as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val mediaProjectionManager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                    val intent: Intent = mediaProjectionManager.createScreenCaptureIntent()
                    // On success this branch records nothing itself; it only chains into
                    // screenCaptureLauncher to ask for capture consent.
                    activity.screenCaptureLauncher.launch(intent)
                } else {
                    ConfigHelper.showToast(activity.applicationContext, activity.texts.screenCaptureErrorMessage())
                }
            }
        }
    }

    override fun onRecordingFinished(recordingFilePath: String) { //File path of recorded audio
        // An empty path means no file was produced, so the current attachment and UI are left as
        // they are.
        if(recordingFilePath != "") {
            activity.recordedFile = null
            // The earlier temporary attachment is deleted before the new file replaces it, so it
            // is discarded rather than kept alongside.
            activity.tempFile?.delete()

            activity.recordedFile = File(recordingFilePath)
            activity.binding.ivPreview.visibility = View.GONE
            activity.binding.audioPreview.visibility = View.VISIBLE
            activity.binding.ibDelete.visibility = View.VISIBLE
            activity.updateRecordingUi()
            activity.binding.previewPlayPauseButton.visibility = View.VISIBLE
            activity.binding.containerPlayerControls.visibility = View.VISIBLE
            activity.binding.audioPreview.holder.addCallback(VideoSurfaceCallback2(activity))
        }
    }
}
