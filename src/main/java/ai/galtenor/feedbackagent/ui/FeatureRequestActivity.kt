package ai.galtenor.feedbackagent.ui

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.tasks.BaseActivity
import databinding.ActivityFeatureRequestBinding
import timer.ApiKeys

/**
 * The feature-request form (layout activity_feature_request), opened from the feedback type screen and
 * reopened by ScreenRecorderController after a recording. Its buttons are FeatureRequestClickListeners; the
 * submit is FeatureRequestSubmission's submitFeatureRequest.
 */
class FeatureRequestActivity : BaseActivity() {
    lateinit var binding: ActivityFeatureRequestBinding

    val texts = FormTexts(messages)

    /** Hands the screen-capture consent to the recorder (FeatureRequestCallback kind 1). */
    var screenRecorder: ScreenRecorderController? = null

    val notificationPermission: ActivityResultLauncher<String> = registerForActivityResult(RequestPermission()) { }
    val audioPermission: ActivityResultLauncher<String> = registerForActivityResult(RequestPermission()) { }
    val audioPermissionLauncher = registerForActivityResult(RequestPermission()) { FeatureRequestCallback(this, 0).onActivityResult(it) }
    val screenCaptureLauncher = registerForActivityResult(StartActivityForResult()) {
        FeatureRequestCallback(this, 1).onActivityResult(it)
        // The recorder now running is the one the reopened form takes its recording from.
        if (it.resultCode == RESULT_OK) ApiKeys.recorder = screenRecorder
    }
    val overlayPermissionLauncher = registerForActivityResult(StartActivityForResult()) { FeatureRequestCallback(this, 2).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeatureRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        attachRecording(VideoSurfaceCallback2(this))
        screenRecorder = ScreenRecorderController(this, this, ApiKeys.featureRequestType)
        binding.ibClose.setOnClickListener(FeatureRequestClickListener(this, 0))
        binding.ibDelete.setOnClickListener(FeatureRequestClickListener(this, 1))
        binding.btnAttachVideo.setOnClickListener(FeatureRequestClickListener(this, 2))
        binding.btnAttachAudio.setOnClickListener(FeatureRequestClickListener(this, 3))
        binding.btnGuest.setOnClickListener(FeatureRequestClickListener(this, 4))
        binding.btnSubmit.setOnClickListener(FeatureRequestClickListener(this, 5))
    }

    fun checkPermission(request: ActivityResultLauncher<String>, permission: String) = hasPermission(request, permission)

    fun updateRecordingUi() = resetPlayer(binding.seekBar, binding.timeText, binding.previewPlayPauseButton)
}
