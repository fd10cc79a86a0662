/*
 * Handles one button of the feedback screen, with the integer given at construction choosing the
 * job: close, clear attached media, start screen capture, record audio, submit feedback, or toggle
 * preview playback. Every branch reads and writes state held on FeedbackActivity (bindings,
 * recordedFile, tempFile, mediaPlayer, permissionsGranted, progressRunnable, isPlaying,
 * progressDialog) instead of keeping its own. Capture first needs the runtime permissions and then
 * the overlay permission before it asks for projection consent. Submit checks the required fields
 * and shows a progress dialog, then builds a FeedbackRequest and hands it to
 * activity.submitFeedback in a coroutine.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import timer.ApiKeys
import config.ConfigHelper
import app.feedback.FeedbackComments as Comment
import app.feedback.FeedbackRequest
import app.feedback.FeedbackSettings
import app.recorder.RecordingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own besides the activity and the action code, so many instances can share
 * one activity.
 */
class ActionClickListener(
    private val activity: FeedbackActivity,
    private val action: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored; only the action code fixed at construction decides what
     * happens.
     */
    override fun onClick(v: View?) {
        when (action) {

            0 -> {
                // Close
                activity.finish()
            }

            // Clears the recorded file reference, deletes the temp file if one exists, hides every
            // preview view and releases the player.
            1 -> {
                // Delete Media
                activity.apply {
                    recordedFile = null
                    tempFile?.delete()
                    binding.ibDelete.visibility = View.GONE
                    binding.ivPreview.visibility = View.GONE
                    binding.audioPreview.visibility = View.GONE
                    binding.containerPlayerControls.visibility = View.GONE
                    binding.previewPlayPauseButton.visibility = View.GONE
                    binding.videoPreview.visibility = View.GONE
                    resetPreview()
                    mediaPlayer?.release()
                }
            }

            2 -> {
                // Capture
                val context = activity

                // Check permissions based on API level
                val permissionsGranted = when {
                    // On API 33+ notifications are checked first, and the && skips the audio check
                    // entirely when notifications are denied.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                        // API 33+: Check POST_NOTIFICATIONS first, then RECORD_AUDIO
                        val notificationGranted = context.hasPermission(
                            activity.notificationPermissionState,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                        notificationGranted && context.hasPermission(
                            activity.audioPermissionState,
                            Manifest.permission.RECORD_AUDIO
                        )
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                        context.hasPermission(
                            activity.audioPermissionState,
                            Manifest.permission.RECORD_AUDIO
                        )
                    }
                    else -> {
                        context.hasPermission(
                            activity.audioPermissionState,
                            Manifest.permission.RECORD_AUDIO
                        )
                    }
                }
                // The flag is only ever set to true here, so a failed check leaves an earlier
                // grant in place and capture still proceeds.
                if (permissionsGranted) {
                    activity.permissionsGranted = true
                }

                if (activity.permissionsGranted) {
                    // Permission granted - proceed with recording
                    val overlayPermissionGranted = Settings.canDrawOverlays(context)

                    // Projection consent is requested only once overlay permission exists;
                    // otherwise the user is sent to this app's overlay settings page through
                    // overlayPermissionLauncher.
                    if (overlayPermissionGranted) {
                        // Start screen capture
                        val mediaProjectionManager =
                            context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        val screenCaptureIntent = mediaProjectionManager.createScreenCaptureIntent()
                        activity.screenCaptureLauncher.launch(screenCaptureIntent)
                    } else {
                        // Request overlay permission if needed
                        val intent = Intent(
                            android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${context.packageName}")
                        )
                        activity.overlayPermissionLauncher.launch(intent)
                    }
                }
                // Runs on every capture click, whether or not any launcher was started.
                activity.resetPreview()
            }

            3 -> {
                // Audio
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED){
                    val audioDialog = RecordingDialog.newInstance(RecordingCallbacks(activity,3))
                    audioDialog.show(activity.supportFragmentManager, "RecordingDialog")
                }else
                    activity.audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }

            // The global flag is set before startScreenCapture is called.
            4 -> {
                // Screen Record
                com.bumptech.glide.AppUtils.screenRecordingStarted = true
                activity.startScreenCapture()
            }

            // The button is disabled at once so repeated taps cannot send twice; each failed check
            // below shows a dialog, re-enables it and returns, so it stays disabled only when
            // submission goes ahead.
            5 -> {
                // Submit
                // Find out if requirements are present
                activity.binding.btnSubmit.isEnabled = false

                // Fall back to default settings when none are configured
                val settings = ConfigHelper.config?.feedbackSettings ?: FeedbackSettings()

                // A seek bar progress of 0 counts as no rating, so with reqRating true and
                // progress 0 submission stops here.
                val reqRating = settings.reqRating ?: false
                val rating = activity.binding.seekBar.progress
                if (reqRating && rating == 0) {
                    AlertDialog.Builder(activity)
                        .setMessage(activity.messages.noAudioMessage)
                        .setPositiveButton(activity.messages.okText) { _, _ ->}
                        .show()

                    activity.binding.btnSubmit.isEnabled = true
                    return
                }

                // settings.reqEmail wins when set; if it is null the config's isRequireEmail is
                // used, then false. Example: reqEmail null and isRequireEmail true makes the email
                // required.
                val reqEmail = settings.reqEmail ?: ConfigHelper.config?.isRequireEmail ?: false
                var email = activity.binding.etEmail.text.toString().trim()
                if (reqEmail && email.isEmpty()) {
                    AlertDialog.Builder(activity)
                        .setMessage(activity.messages.emailRequiredMessage)
                        .setPositiveButton(activity.messages.okText) { _, _ ->}
                        .show()

                    activity.binding.btnSubmit.isEnabled = true
                    return
                }
                val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                // The format check applies only to a non-empty email, so a blank optional email
                // passes, while "abc" fails the pattern and stops submission.
                if (email.isNotEmpty() && !isValidEmail) {
                    AlertDialog.Builder(activity)
                        .setMessage(activity.messages.invalidEmailMessage)
                        .setPositiveButton(activity.messages.okText) { _, _ ->}
                        .show()

                    activity.binding.btnSubmit.isEnabled = true
                    return
                }

                // The comment text comes from etName, trimmed, and reqComments is used as it
                // stands, with no fallback.
                val reqComment = settings.reqComments
                val comments = activity.binding.etName.text?.trim().toString()
                if (reqComment && comments.isEmpty()) {
                    AlertDialog.Builder(activity)
                        .setMessage(activity.messages.commentRequiredMessage)
                        .setPositiveButton(activity.messages.okText) { _, _ ->}
                        .show()

                    activity.binding.btnSubmit.isEnabled = true
                    return
                }

                // All are good to go
                activity.mediaPlayer?.release()

                // The progress dialog is created only while the activity is alive, and it is kept
                // in activity.progressDialog.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val progressDialog = Dialog(activity)
                    val view = LayoutInflater.from(progressDialog.context).inflate(R.layout.progress_dialog, null) as ConstraintLayout
                    progressDialog.setContentView(view)
                    progressDialog.setCancelable(false)
                    // ColorDrawable(0) is a fully transparent color, so only the inflated layout
                    // shows and no window background.
                    progressDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    activity.progressDialog = progressDialog
                    progressDialog.show()
                }

                // Reads the email again with the same trimming used in the check above.
                email = activity.binding.etEmail.text.toString().trim()

                val mapDetails = mapOf("email" to email)
                val comment = activity.binding.etName.text?.trim().toString()
                val comments2 = Comment(comment)
                // These stay empty strings when system details are not captured, so platformOs and
                // platformVersion are then sent as "".
                var os: String = ""
                var osVersion: String = ""
                var deviceModel: String = ""
                var manufacturer: String = ""
                var sdkVer: String = ""
                val capture = ConfigHelper.config?.isCaptureSystemDetails ?: false

                // Device details are gathered only when the config turns capture on; a missing
                // config counts as off, giving an empty platformInfo.
                val platformInfo: Map<String, String> = if (capture){
                    os= "Android"
                    osVersion = Build.VERSION.RELEASE
                    deviceModel = Build.MODEL
                    manufacturer = Build.MANUFACTURER
                    sdkVer = "v1.0.0"
                    mapOf("os" to os, "osVersion" to osVersion,
                        "deviceModel" to deviceModel,
                        "manufacturer" to manufacturer,
                        "sdkVersion" to sdkVer
                        )
                } else {
                    emptyMap()
                }

                // The email doubles as userName, and the rating is read again from the seek bar.
                val feedbackReq =
                    FeedbackRequest(productRating = activity.binding.seekBar.progress, userName = email,
                        orgId = ApiKeys.orgId, prodId = ApiKeys.prodId, version = ApiKeys.version,
                        platformName = "Android", platformOs = deviceModel,
                        platformVersion = osVersion, platformInfo = platformInfo, feedbackComments = comments2, userDetails = mapDetails)

                // submitFeedback runs in a coroutine on the main dispatcher, so onClick returns
                // before the request completes.
                CoroutineScope(Dispatchers.Main).launch {
                    activity.submitFeedback(feedbackReq)
                }
            }

            6 -> {
                // Relies on mediaPlayer being set and decides using the player's own isPlaying,
                // not activity.isPlaying.
                if (activity.mediaPlayer!!.isPlaying) {
                    activity.mediaPlayer!!.pause()
                    activity.binding.previewPlayPauseButton.setImageResource(R.drawable.ic_play)
                } else {
                    activity.mediaPlayer!!.start()
                    activity.binding.previewPlayPauseButton.setImageResource(R.drawable.ic_pause)

                    // Each start builds a new PlaybackProgressTask and replaces
                    // activity.progressRunnable before posting it to the handler.
                    activity.progressRunnable = PlaybackProgressTask(activity.mediaPlayer!!, activity)
                    activity.handler.post(activity.progressRunnable!!)
                }
            }

            else -> {
                // This branch toggles on activity.isPlaying and posts the existing
                // progressRunnable, which must already have been set, for example by action 6.
                if (activity.isPlaying) {
                    activity.mediaPlayer?.pause()
                    activity.binding.previewPlayPauseButton.setImageResource(R.drawable.ic_play)
                } else {
                    activity.mediaPlayer?.start()
                    activity.binding.previewPlayPauseButton.setImageResource(R.drawable.ic_pause)

                    activity.handler.post(activity.progressRunnable!!)
                }
                // The flag is flipped after either branch, so it follows the pause or start just
                // issued.
                activity.isPlaying = !activity.isPlaying
            }

        }
    }
}
