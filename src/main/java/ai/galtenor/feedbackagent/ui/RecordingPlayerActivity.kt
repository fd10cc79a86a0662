package ai.galtenor.feedbackagent.ui

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity

/**
 * The player of a form's attached recording (the bug report and the feature request share it), whose
 * progress [progressRunnable] redraws every second while it plays.
 */
abstract class RecordingPlayerActivity : AppCompatActivity() {
    val handler = Handler(Looper.getMainLooper())

    /** The progress updater of the current playback, reposted on [handler] while it plays. */
    var progressRunnable: Runnable? = null

    var isPlaying = false

    override fun onDestroy() {
        progressRunnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }
}
