package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.feedback.Localization
import config.ConfigHelper
import databinding.ActivityFeedbackBinding
import recording.RecordingListener
import timer.ApiKeys
import java.io.File

/**
 * The share-feedback form (layout activity_feedback), opened from the feedback type screen and reopened by
 * ScreenRecorderController after a recording. Its buttons are ActionClickListeners; the submit is
 * FeedbackSubmission's submitFeedback.
 */
class FeedbackActivity : AppCompatActivity(), RecordingListener {
    /** The signed-in user's e-mail and id, which the app's launcher (FeedbackDialogConfig) hands over. */
    var email: String? = null
    var userId: String? = null

    lateinit var binding: ActivityFeedbackBinding

    /** The attached recording: sent with the feedback and played in the preview. */
    var recordedFile: File? = null
    val attachment: File? get() = recordedFile
    val videoFile: File? get() = recordedFile

    /** A file the form made itself, deleted when the attachment changes. */
    var tempFile: File? = null

    var mediaPlayer: MediaPlayer? = null
    var isPlaying = false
    var permissionsGranted = false
    var progressDialog: Dialog? = null

    /** The player's progress updater, reposted on [handler] while it plays (the listeners' other names for both). */
    val handler = Handler(Looper.getMainLooper())
    val mHandler: Handler get() = handler
    var progressRunnable: Runnable? = null
    var action: Runnable?
        get() = progressRunnable
        set(value) { progressRunnable = value }
    val playbackRunnable: Runnable? get() = progressRunnable

    val messages = FeedbackMessages()
    val userStore = UserStore()

    /** Hands the screen-capture consent to the recorder (RecordingCallbacks type 1). */
    var resultHandler: ScreenRecorderController? = null

    val notificationPermissionState: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    val audioPermissionState: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    val audioPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { RecordingCallbacks(this, 0).onActivityResult(it) }
    val screenCaptureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            RecordingCallbacks(this, 1).onActivityResult(it)
            // The recorder now running is the one the reopened form takes its recording from.
            if (it.resultCode == RESULT_OK) ApiKeys.recorder = resultHandler
        }
    val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { RecordingCallbacks(this, 2).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        email = intent.getStringExtra("email")
        userId = intent.getStringExtra("user_id")
        // The form starts with the user's e-mail filled in.
        binding.etEmail.setText(email)
        // Reopened after a screen recording: the recording is the attachment.
        if (intent.getBooleanExtra("recording_saved", false)) {
            ApiKeys.recorder?.serviceIntent?.getStringExtra("video_path")?.let { showVideo(File(it)) }
        }
        resultHandler = ScreenRecorderController(this, this, "FEEDBACK")
        binding.ibClose.setOnClickListener(ActionClickListener(this, 0))
        binding.ibDelete.setOnClickListener(ActionClickListener(this, 1))
        binding.btnAttachVideo.setOnClickListener(ActionClickListener(this, 2))
        binding.btnAttachAudio.setOnClickListener(ActionClickListener(this, 3))
        binding.btnSubmit.setOnClickListener(ActionClickListener(this, 5))
    }

    /** Whether [permission] is granted; if not, [request] asks for it. */
    fun hasPermission(request: ActivityResultLauncher<String>, permission: String): Boolean {
        val granted = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
        if (!granted) request.launch(permission)
        return granted
    }

    /** Asks for the screen-capture consent; its result starts the recording. */
    fun startScreenCapture() {
        val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        screenCaptureLauncher.launch(manager.createScreenCaptureIntent())
    }

    /** [video] is the attachment, shown in the video preview with its player. */
    private fun showVideo(video: File) {
        recordedFile = video
        binding.videoPreview.visibility = View.VISIBLE
        binding.ibDelete.visibility = View.VISIBLE
        binding.containerPlayerControls.visibility = View.VISIBLE
        binding.videoPreview.holder.addCallback(FeedbackSurfaceCallback(this))
    }

    /** The player's controls back at the start: stopped, at 00:00. */
    fun resetPreview() {
        progressRunnable?.let { handler.removeCallbacks(it) }
        isPlaying = false
        binding.playbackSeekBar.progress = 0
        binding.tvTime.text = "00:00"
        binding.previewPlayPauseButton.setImageResource(R.drawable.ic_play)
    }

    fun showDuration(duration: Int) {
        binding.durationTextView.text = String.format("%02d:%02d", duration / 1000 / 60, duration / 1000 % 60)
    }

    fun updateTotalDuration(duration: Int) = showDuration(duration)

    fun handleMediaPlayPause() = ActionClickListener(this, 6).onClick(binding.playButton)

    fun handleSeekBarChange(): SeekBar.OnSeekBarChangeListener = PlaybackSeekListener(this, 1)

    /** After a sent form: the fields and the attachment are cleared and the thank-you screen closes the form. */
    fun resetForm() {
        binding.seekBar.progress = 0
        binding.etName.text?.clear()
        recordedFile = null
        startActivity(Intent(this, ThankYouActivity::class.java))
        finish()
    }

    fun onSubmitFinished() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onRecordingStarted() {
        ApiKeys.isRecording = true
    }

    override fun onRecordingStopped() {
        ApiKeys.isRecording = false
    }

    override fun onRecordingError(code: Int, message: String) = ConfigHelper.showToast(this, messages.recordingErrorMessage)

    override fun onDestroy() {
        progressRunnable?.let { handler.removeCallbacks(it) }
        mediaPlayer?.release()
        super.onDestroy()
    }

    /** The user the error messages are for. */
    inner class UserStore {
        fun currentUser(): String? = userId
    }
}

/** The forms' messages, in the configured language (ConfigHelper.config), in English when none is loaded. */
class FeedbackMessages {
    private val strings: Localization? get() = ConfigHelper.config?.localeString

    private fun text(value: String?, default: String) = value?.takeIf { it.isNotEmpty() } ?: default

    val okText get() = text(strings?.cuvoOkButtonTitle, "OK")
    val noAudioMessage get() = text(strings?.cuvoFeedbackRatingAlertError, "Please give a rating")
    val emailRequiredMessage get() = text(strings?.cuvoFeedbackEmailEmptyError, "Please enter your e-mail")
    val invalidEmailMessage get() = text(strings?.cuvoFeedbackEmailAlertError, "Please enter a valid e-mail")
    val commentRequiredMessage get() = text(strings?.cuvoFeedbackCommentAlertError, "Please enter a comment")
    val permissionRationale get() = text(strings?.cuvoRecordAudioPermissionRequired, "Recording needs the microphone")
    val screenCaptureErrorMessage get() = text(strings?.cuvoOverlayPermissionRequired, "Recording the screen needs the overlay permission")
    val recordingErrorMessage get() = text(strings?.cuvoErrorInRecording, "The recording failed")
}
