package ai.galtenor.feedbackagent.ui

import android.os.Bundle
import android.os.Handler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.tasks.BaseActivity
import databinding.ActivityReportBugBinding
import mx.wimmx.att.R
import timer.ApiKeys
import java.io.File

/**
 * The bug-report form (layout activity_report_bug), opened from the feedback type screen and reopened by
 * ScreenRecorderController after a recording. Its buttons are ReportBugClickListeners; the submit is
 * ReportBugSubmit's submitReport.
 */
class ReportBugActivity : BaseActivity() {
    lateinit var binding: ActivityReportBugBinding

    /** The form's names for the attachment and the player's handler. */
    var recordingFile: File?
        get() = recordedFile
        set(value) { recordedFile = value }
    val attachmentFile: File? get() = recordedFile
    val playbackHandler: Handler get() = handler

    val strings = FormTexts(messages)
    val errorMessages = strings

    /** Hands the screen-capture consent to the recorder (ReportBugCallback's screen-record result). */
    var resultHandler: ScreenRecorderController? = null

    val notificationPermissionState: ActivityResultLauncher<String> = registerForActivityResult(RequestPermission()) { }
    val audioPermissionState: ActivityResultLauncher<String> = registerForActivityResult(RequestPermission()) { }
    val audioPermissionLauncher = registerForActivityResult(RequestPermission()) {
        ReportBugCallback(this, ReportBugCallback.AUDIO_PERMISSION).onActivityResult(it)
    }
    val screenCaptureLauncher = registerForActivityResult(StartActivityForResult()) {
        ReportBugCallback(this, ReportBugCallback.SCREEN_RECORD_PERMISSIONS).onActivityResult(it)
        // The recorder now running is the one the reopened form takes its recording from.
        if (it.resultCode == RESULT_OK) ApiKeys.recorder = resultHandler
    }
    val overlayPermissionLauncher = registerForActivityResult(StartActivityForResult()) {
        ReportBugCallback(this, ReportBugCallback.OVERLAY_PERMISSION).onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.setText(R.string.bug_report_text)
        attachRecording(VideoSurfaceCallback(this))
        resultHandler = ScreenRecorderController(this, this, ApiKeys.pendingFlagsType)
        binding.ibClose.setOnClickListener(ReportBugClickListener(this, ReportBugClickListener.BACK))
        binding.ibDelete.setOnClickListener(ReportBugClickListener(this, ReportBugClickListener.REMOVE_FILE))
        binding.btnAttachVideo.setOnClickListener(ReportBugClickListener(this, ReportBugClickListener.RECORD_VIDEO))
        binding.btnAttachAudio.setOnClickListener(ReportBugClickListener(this, ReportBugClickListener.RECORD_AUDIO))
        binding.btnGuest.setOnClickListener(ReportBugClickListener(this, ReportBugClickListener.SEND_FEEDBACK))
        binding.btnSubmit.setOnClickListener(ReportBugClickListener(this, ReportBugClickListener.SUBMIT_FEEDBACK))
    }

    fun ensurePermission(request: ActivityResultLauncher<String>, permission: String) = hasPermission(request, permission)

    fun refreshPreview() = resetPlayer(binding.seekBar, binding.timeText, binding.previewPlayPauseButton)

    /** Continues as guest. */
    fun startReport() = continueAsGuest()

    fun onSubmitDone() = onSubmitFinished()

    companion object {
        fun resetForm(activity: ReportBugActivity) = activity.resetForm()
    }
}
