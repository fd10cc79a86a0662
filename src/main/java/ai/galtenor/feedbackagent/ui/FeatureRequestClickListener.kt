/*
 * Handles every click on the feature request screen, with kind choosing the action: close, clear
 * the attachment, start screen recording, start audio recording, continue as guest, submit, or
 * toggle audio playback. Screen recording checks runtime permissions, then the overlay permission,
 * and then hands off to activity launchers. Submission validates email and comments in a fixed
 * order, shows a non-cancelable progress dialog and sends a FeedbackRequest from a main-thread
 * coroutine.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import account.AccountStore
import config.ConfigHelper
import app.feedback.FeedbackComments
import app.feedback.FeedbackMedia
import app.feedback.FeedbackRequest
import app.feedback.FeedbackSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.recorder.RecordingDialog
import timer.ApiKeys

class FeatureRequestClickListener(private val activity: FeatureRequestActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> activity.finish()
            1 -> {  //If user selects to delete selected screen recording or image
                // Drops the file reference and deletes any temp file, then hides every preview
                // control that a finished recording made visible.
                activity.recordedFile = null
                activity.tempFile?.delete()

                activity.binding.ibDelete.visibility = View.GONE
                activity.binding.ivPreview.visibility = View.GONE
                activity.binding.audioPreview.visibility = View.GONE
                activity.binding.containerPlayerControls.visibility = View.GONE // Hide Panel
                activity.binding.previewPlayPauseButton.visibility = View.GONE
                activity.binding.videoPreview.visibility = View.GONE
                activity.updateRecordingUi()
                activity.mediaPlayer?.release()
            }
            2 -> {  //If user selects to record screen
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13
                    // On Android 13 and later both the notification and audio permissions must
                    // pass; permissionsGranted is only ever set to true here and never reset, so a
                    // grant from an earlier click still counts.
                    if (activity.checkPermission(activity.notificationPermission, Manifest.permission.POST_NOTIFICATIONS) &&
                        activity.checkPermission(activity.audioPermission, Manifest.permission.RECORD_AUDIO)) {
                        activity.permissionsGranted = true
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10
                    if (activity.checkPermission(activity.audioPermission, Manifest.permission.RECORD_AUDIO)) {
                        activity.permissionsGranted = true
                    }
                } else {
                    if (activity.checkPermission(activity.audioPermission, Manifest.permission.RECORD_AUDIO)) {
                        activity.permissionsGranted = true
                    }
                }

                if(activity.permissionsGranted) {
                    // Screen capture consent is requested only if overlays are allowed; otherwise
                    // the user is sent to this package's overlay settings page through
                    // overlayPermissionLauncher.
                    if (Settings.canDrawOverlays(activity)) {
                        val mediaProjectionManager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        val intent: Intent = mediaProjectionManager.createScreenCaptureIntent()
                        activity.screenCaptureLauncher.launch(intent)
                    } else {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}"))
                        activity.overlayPermissionLauncher.launch(intent)
                    }
                }
                // Runs whether or not permission was granted, so the UI reflects the current state
                // either way.
                activity.updateRecordingUi()
            }
            3 -> {  //If user selects to record audio
                // The recording dialog opens at once when the permission is already held;
                // otherwise the permission result arrives through audioPermissionLauncher.
                if(ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    RecordingDialog.newInstance(FeatureRequestCallback(activity, 3)).show(activity.supportFragmentManager, "RecordingDialog")
                } else {
                    activity.audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }
            4 -> {  //If user selects to continue as guest
                // The guest flag is set on the shared AccountStore before the activity switches to
                // guest mode.
                AccountStore.isGuest = true
                activity.continueAsGuest()
            }
            5 -> {  //If user selects to submit feedback
                // Disabled first to block a second submission; each validation failure below falls
                // through to the re-enable at the end of this branch, while success returns early.
                activity.binding.submitButton.isEnabled = false

                var feedbackSettings = ConfigHelper.config?.feedbackSettings ?: FeedbackSettings()
                // A non-null reqEmail in feedbackSettings overrides the global isRequireEmail
                // flag, and with no config email is not required. Example: reqEmail null and
                // isRequireEmail true makes the email required.
                val reqEmail = if(feedbackSettings.reqEmail != null) feedbackSettings.reqEmail!! else ConfigHelper.config?.isRequireEmail ?: false
                val email = activity.binding.etEmail.text.trim().toString()

                // Checks run in order: required email, then email format, then required comments;
                // only the first failure is shown.
                if(reqEmail && email.isEmpty()) {
                    AlertDialog.Builder(activity)
                        .setMessage(activity.texts.emailRequiredMessage())
                        .setPositiveButton(activity.texts.okButtonText(), AlertOkListener(0))
                        .show()
                } else {
                    val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                    if(email.isNotEmpty() && !isEmailValid) {
                        AlertDialog.Builder(activity)
                            .setMessage(activity.texts.invalidEmailMessage())
                            .setPositiveButton(activity.texts.okButtonText(), AlertOkListener(1))
                            .show()
                    } else {
                        val comments = activity.binding.etComments.text?.trim().toString()
                        if(feedbackSettings.reqComments && comments.isEmpty()) {
                            AlertDialog.Builder(activity)
                                .setMessage(activity.texts.commentRequiredMessage())
                                .setPositiveButton(activity.texts.okButtonText(), AlertOkListener(2))
                                .show()
                        } else {
                            activity.mediaPlayer?.let {
                                it.release()
                            }
                            // The progress dialog is skipped if the activity is finishing or
                            // destroyed, since showing a window on such an activity can throw; it
                            // is kept in activity.progressDialog and cannot be cancelled by the
                            // user.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                val progressDialog = Dialog(activity)
                                progressDialog.setContentView(LayoutInflater.from(progressDialog.context).inflate(R.layout.progress_dialog, null) as ConstraintLayout)
                                progressDialog.setCancelable(false)
                                progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                activity.progressDialog = progressDialog
                                progressDialog.show()
                            }

                            // Email and comments are read again from the fields rather than
                            // reusing the validated values, and both are trimmed the same way.
                            val userEmail = activity.binding.etEmail.text.trim().toString()
                            val userDetails = mapOf("email" to userEmail)

                            val comment = activity.binding.etComments.text?.trim().toString()
                            val comments = FeedbackComments(comment)

                            var metadata = emptyMap<String, String>()
                            // Device model and OS version are sent as empty strings unless system
                            // detail capture is enabled; the same flag decides whether the
                            // metadata map is filled.
                            val model = if (ConfigHelper.config?.isCaptureSystemDetails == true) Build.MODEL else ""
                            val osVersion = if (ConfigHelper.config?.isCaptureSystemDetails == true) Build.VERSION.RELEASE else ""

                            if (ConfigHelper.config?.isCaptureSystemDetails == true) {
                                metadata = mapOf(
                                    "os" to "Android",
                                    "osVersion" to Build.VERSION.RELEASE,
                                    "deviceModel" to Build.MODEL,
                                    "manufacturer" to Build.MANUFACTURER,
                                    "sdkVersion" to "v1.0.0"
                                )
                            }

                            // Most positional arguments come from ApiKeys; media is an empty
                            // FeedbackMedia and the other slots are null or an empty map.
                            val feedbackRequest = FeedbackRequest(null, userEmail, ApiKeys.feedbackType, null, null,
                                ApiKeys.appId, ApiKeys.appName, ApiKeys.appVersion, "Android", model, osVersion,
                                metadata, FeedbackMedia(), comments, userDetails, mapOf(), null)
                            // A fresh main-dispatcher scope runs submitFeatureRequest, so the call
                            // is not cancelled along with any lifecycle scope.
                            CoroutineScope(Dispatchers.Main).launch {
                                activity.submitFeatureRequest(feedbackRequest)
                            }
                            // The submit button stays disabled while the request is sent
                            return
                        }
                    }
                }
                // Reached only after a validation dialog, letting the user correct the input and
                // try again.
                activity.binding.submitButton.isEnabled = true
            }
            else -> {   //If user selects to pause/play audio(play icon on audio preview screen)
                // isPlaying is flipped after the action, so it records the state the player was
                // just put in; the progress runnable is posted only when playback starts.
                if (activity.isPlaying) {
                    activity.mediaPlayer?.pause()
                    activity.binding.previewPlayPauseButton.setImageResource(R.drawable.ic_play)
                } else {
                    activity.mediaPlayer?.start()
                    activity.binding.previewPlayPauseButton.setImageResource(R.drawable.ic_pause)
                    activity.handler.post(activity.progressRunnable!!)
                }
                activity.isPlaying = !activity.isPlaying
            }
        }
    }
}
