package ai.galtenor.feedbackagent.ui

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.feedback.Localization
import app.tasks.BaseActivity
import config.ConfigHelper
import databinding.ActivityFeedbackBinding
import timer.ApiKeys

/**
 * The share-feedback form (layout activity_feedback), opened from the feedback type screen and reopened by
 * ScreenRecorderController after a recording. Its buttons are ActionClickListeners; the submit is
 * FeedbackSubmission's submitFeedback.
 */
class FeedbackActivity : BaseActivity() {
    /** The signed-in user's e-mail, which the app's launcher (FeedbackDialogConfig) hands over with the user's id. */
    var email: String? = null

    lateinit var binding: ActivityFeedbackBinding

    /** The player's progress updater, reposted on [handler] while it plays (the listeners' other names for both). */
    val mHandler: Handler get() = handler
    var action: Runnable?
        get() = progressRunnable
        set(value) { progressRunnable = value }
    val playbackRunnable: Runnable? get() = progressRunnable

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
        attachRecording(FeedbackSurfaceCallback(this))
        resultHandler = ScreenRecorderController(this, this, "FEEDBACK")
        binding.ibClose.setOnClickListener(ActionClickListener(this, 0))
        binding.ibDelete.setOnClickListener(ActionClickListener(this, 1))
        binding.btnAttachVideo.setOnClickListener(ActionClickListener(this, 2))
        binding.btnAttachAudio.setOnClickListener(ActionClickListener(this, 3))
        binding.btnSubmit.setOnClickListener(ActionClickListener(this, 5))
    }

    /** Asks for the screen-capture consent; its result starts the recording. */
    fun startScreenCapture() {
        val manager = getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        screenCaptureLauncher.launch(manager.createScreenCaptureIntent())
    }

    fun resetPreview() = resetPlayer(binding.playbackSeekBar, binding.tvTime, binding.previewPlayPauseButton)

    fun updateTotalDuration(duration: Int) = showDuration(duration)

    fun handleMediaPlayPause() = ActionClickListener(this, 6).onClick(binding.playButton)

    fun handleSeekBarChange(): SeekBar.OnSeekBarChangeListener = PlaybackSeekListener(this, 1)

    /** After a sent form: the fields are cleared and the thank-you screen closes the form. */
    override fun resetForm() {
        binding.seekBar.progress = 0
        binding.etName.text?.clear()
        super.resetForm()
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
    val submitErrorMessage get() = text(strings?.cuvoApiExceptionError, "Something went wrong. Please try again.")
}

/** The same messages as the bug report and the feature request read them, as calls. */
class FormTexts(private val messages: FeedbackMessages) {
    fun okButton() = messages.okText
    fun okButtonText() = messages.okText
    fun emailRequiredMessage() = messages.emailRequiredMessage
    fun invalidEmailMessage() = messages.invalidEmailMessage
    fun commentRequiredMessage() = messages.commentRequiredMessage
    fun nameRequiredMessage() = messages.commentRequiredMessage
    fun permissionRationale() = messages.permissionRationale
    fun recordingErrorMessage() = messages.recordingErrorMessage
    fun screenCaptureErrorMessage() = messages.screenCaptureErrorMessage
    fun errorMessage() = messages.screenCaptureErrorMessage
    fun generic() = messages.submitErrorMessage
}
