/*
 * Turns taps on the report screen into actions on the ReportBugActivity it holds, with one
 * listener instance per clickId. The branches share state kept on the activity (recordingFile,
 * tempFile, mediaPlayer, isPlaying, permissionsGranted, progressDialog), so a change in one branch
 * is seen by the others. Recording starts by checking permissions, then the overlay setting, then
 * launching the screen-capture intent, and the results come back through the activity's launchers.
 * Submitting disables the button, validates email and comment, then shows a progress dialog and
 * sends a FeedbackRequest from a coroutine.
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
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import account.AccountStore
import config.ConfigHelper
import app.feedback.FeedbackComments
import app.feedback.FeedbackRequest
import app.feedback.FeedbackSettings
import app.recorder.RecordingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timer.ApiKeys

class ReportBugClickListener(
    private val activity: ReportBugActivity,
    private val clickId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickId) {
            BACK -> {
                activity.finish()
            }

            // Clears the recording and hides every preview view before refreshPreview, then
            // releases the player so playback of the removed file stops.
            REMOVE_FILE -> {
                activity.recordingFile = null
                activity.tempFile?.delete()
                with(activity.binding) {
                    ibDelete.visibility = View.GONE
                    ivPreview.visibility = View.GONE
                    audioPreview.visibility = View.GONE
                    containerPlayerControls.visibility = View.GONE
                    previewPlayPauseButton.visibility = View.GONE
                    videoPreview.visibility = View.GONE
                }
                activity.refreshPreview()
                activity.mediaPlayer?.release()
            }

            RECORD_VIDEO -> {
                // On API 33 and up both checks must pass; && stops at the first failure, so audio
                // is not checked while notifications are denied. The Q and older branches are the
                // same audio-only check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (activity.ensurePermission(
                            activity.notificationPermissionState,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) && activity.ensurePermission(
                            activity.audioPermissionState,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        // permissionsGranted is only ever set to true here, so once granted it
                        // stays true for later taps.
                        activity.permissionsGranted = true
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (activity.ensurePermission(
                            activity.audioPermissionState,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        activity.permissionsGranted = true
                    }
                } else {
                    if (activity.ensurePermission(
                            activity.audioPermissionState,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) {
                        activity.permissionsGranted = true
                    }
                }
                if (activity.permissionsGranted) {
                    // With overlay permission the capture consent screen opens at once; without it
                    // the user is sent to this package's overlay settings, and capture waits for
                    // that result.
                    if (Settings.canDrawOverlays(activity)) {
                        val mpm =
                            activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
                        val captureIntent = mpm.createScreenCaptureIntent()
                        activity.screenCaptureLauncher.launch(captureIntent)
                    } else {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${activity.packageName}")
                        )
                        activity.overlayPermissionLauncher.launch(intent)
                    }
                }
                // Runs whether or not permissions were granted.
                activity.refreshPreview()
            }

            RECORD_AUDIO -> {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The callback receives onRecordingFinished with the path of the new recording.
                    val dialog = RecordingDialog.newInstance(ReportBugCallback(
                        activity = activity,
                        resultId = ReportBugCallback.RECORD_AUDIO_PERMISSIONS
                    ))
                    dialog.show(activity.supportFragmentManager, "RecordingDialog")
                } else {
                    // The Boolean result of this request comes back through
                    // audioPermissionLauncher.
                    activity.audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }

            SEND_FEEDBACK -> {
                // The flag is set before startReport so that call sees the guest state.
                AccountStore.isGuest = true
                activity.startReport()
            }

            SUBMIT_FEEDBACK -> {

                // Disable button immediately when Submit is clicked
                activity.binding.submitButton.isEnabled = false
                val config = ConfigHelper.config
                val feedbackSettings = config?.feedbackSettings ?: FeedbackSettings()
                // reqEmail wins when it is set; only when it is null does config's isRequireEmail
                // decide, and with no config email is optional. For example reqEmail null and
                // isRequireEmail true makes email required.
                val isEmailRequired = feedbackSettings.reqEmail ?: config?.isRequireEmail ?: false

                val emailText = activity.binding.etEmail.text.toString().trim()
                val commentsText = activity.binding.etComment.text?.trim().toString()
                val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(emailText).matches()

                // Checks run in order and only the first failure is shown: a required but empty
                // email, then a non-empty email that fails the pattern, then a required but empty
                // comment. An empty optional email passes both email checks.
                when {
                    isEmailRequired && emailText.isEmpty() -> {
                        AlertDialog.Builder(activity)
                            .setMessage(activity.strings.emailRequiredMessage())
                            .setPositiveButton(activity.strings.okButton(), DialogClickListener(7))
                            .show()
                    }

                    emailText.isNotEmpty() && !isValidEmail -> {
                        AlertDialog.Builder(activity)
                            .setMessage(activity.strings.invalidEmailMessage())
                            .setPositiveButton(activity.strings.okButton(), DialogClickListener(8))
                            .show()
                    }

                    feedbackSettings.reqComments && commentsText.isEmpty() -> {
                        AlertDialog.Builder(activity)
                            .setMessage(activity.strings.nameRequiredMessage())
                            .setPositiveButton(activity.strings.okButton(), DialogClickListener(9))
                            .show()
                    }

                    else -> {
                        // Playback is released before the progress dialog covers the screen.
                        activity.mediaPlayer?.release()
                        // The dialog is only built while the activity is alive, since showing one
                        // on a finishing activity fails; it cannot be cancelled, so the user waits
                        // for submitReport.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val dialog = Dialog(activity).apply {
                                setContentView(
                                    LayoutInflater.from(context)
                                        .inflate(R.layout.progress_dialog, null) as ConstraintLayout
                                )
                                setCancelable(false)
                                window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                            }
                            activity.progressDialog = dialog
                            dialog.show()
                        }
                        var deviceInfo: Map<String, String> = emptyMap()
                        val deviceModel: String
                        val osVersion: String
                        // A null config counts as false, which sends empty model and version
                        // strings and an empty info map.
                        if (config?.isCaptureSystemDetails == true) {
                            deviceModel = Build.MODEL
                            osVersion = Build.VERSION.RELEASE
                            deviceInfo = mapOf(
                                "os" to "Android",
                                "osVersion" to osVersion,
                                "deviceModel" to deviceModel,
                                "manufacturer" to Build.MANUFACTURER,
                                "sdkVersion" to "v1.0.0"
                            )
                        } else {
                            deviceModel = ""
                            osVersion = ""
                        }
                        // The trimmed email is used both as userName and as the email in
                        // userDetails.
                        val request = FeedbackRequest(
                            userName = emailText,
                            orgId = ApiKeys.orgId,
                            prodId = ApiKeys.prodId,
                            version = ApiKeys.version,
                            platformName = "Android",
                            platformOs = deviceModel,
                            platformVersion = osVersion,
                            platformInfo = deviceInfo,
                            feedbackComments = FeedbackComments(generalComment = commentsText),
                            userDetails = mapOf("email" to emailText)
                        )

                        // submitReport runs on the main dispatcher, after onClick has returned.
                        CoroutineScope(Dispatchers.Main).launch {

                            activity.submitReport(request)
                        }
                        // The button stays disabled while the request is being sent
                        return
                    }

                }
                // Reached only when a validation dialog was shown, so the user can fix the input
                // and submit again.
                activity.binding.submitButton.isEnabled = true
            }

            else -> {
                // Any other clickId toggles preview playback. With a null mediaPlayer the icon and
                // isPlaying still flip even though nothing plays.
                if (activity.isPlaying) {
                    activity.mediaPlayer?.pause()
                    activity.binding.previewPlayPauseButton.setImageResource(R.drawable.ic_play)
                } else {
                    activity.mediaPlayer?.start()
                    activity.binding.previewPlayPauseButton.setImageResource(R.drawable.ic_pause)
                    // The progress updates are posted only when playback starts; progressRunnable
                    // is asserted non-null, so it must be set before play is tapped.
                    activity.playbackHandler.post(activity.progressRunnable!!)

                }
                // The flag is flipped after the player call, so it reflects the state just
                // entered.
                activity.isPlaying = !activity.isPlaying
            }
        }
    }

    /**
     * No two ids are the same; any value not listed here falls to the play/pause branch.
     */
    companion object {
        const val REMOVE_FILE: Int = 1
        const val RECORD_VIDEO: Int = 2
        const val RECORD_AUDIO: Int = 3
        const val SEND_FEEDBACK: Int = 4
        const val SUBMIT_FEEDBACK: Int = 5
        const val BACK: Int = 0
    }
}
