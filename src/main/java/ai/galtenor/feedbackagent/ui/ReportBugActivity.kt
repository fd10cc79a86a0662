package ai.galtenor.feedbackagent.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityReportBugBinding

/**
 * The bug-report form (layout activity_report_bug), opened from the feedback type screen and reopened by
 * ScreenRecorderController after a recording; here the player of the attached recording, whose
 * progress [progressRunnable] redraws every second while it plays.
 */
class ReportBugActivity : AppCompatActivity() {
    lateinit var binding: ActivityReportBugBinding

    val handler = Handler(Looper.getMainLooper())

    /** The progress updater of the current playback, reposted on [handler] while it plays. */
    var progressRunnable: Runnable? = null

    var isPlaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportBugBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        progressRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
