package ai.galtenor.feedbackagent.ui

import android.os.Bundle
import databinding.ActivityFeatureRequestBinding

/**
 * The feature-request form (layout activity_feature_request), opened from the feedback type screen and reopened by
 * ScreenRecorderController after a recording, with the player of the attached recording.
 */
class FeatureRequestActivity : RecordingPlayerActivity() {
    lateinit var binding: ActivityFeatureRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeatureRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
