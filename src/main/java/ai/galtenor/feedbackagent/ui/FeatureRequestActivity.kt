package ai.galtenor.feedbackagent.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityFeatureRequestBinding

/**
 * The feature-request form (layout activity_feature_request), opened from the feedback type screen and reopened by
 * ScreenRecorderController after a recording; here the player of the attached recording, whose
 * progress [progressRunnable] redraws every second while it plays.
 */
class FeatureRequestActivity : AppCompatActivity() {
    lateinit var binding: ActivityFeatureRequestBinding

    val handler = Handler(Looper.getMainLooper())

    /** The progress updater of the current playback, reposted on [handler] while it plays. */
    var progressRunnable: Runnable? = null

    var isPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeatureRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        progressRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
