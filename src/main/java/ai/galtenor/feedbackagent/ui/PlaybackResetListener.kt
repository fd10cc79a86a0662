/*
 * Returns the bug-report screen's player to its idle state when a recording finishes playing. It
 * restores the play icon, clears isPlaying, sets the progress bar and duration text to zero, and
 * removes the activity's progress callback from its handler. The two modes differ only in how a
 * failure during that removal is handled.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.media.MediaPlayer
import android.os.Handler
import databinding.ActivityReportBugBinding

/**
 * Resets the recording player of [activity] once playback completes; mode 0 ignores failures
 * while removing the progress callback.
 */
class PlaybackResetListener(val activity: ReportBugActivity, val mode: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        when (mode) {
            0 -> {
                val reportBugActivity: ReportBugActivity = activity
                val binding: ActivityReportBugBinding = reportBugActivity.binding
                binding.playButton.setImageResource(R.drawable.ic_play)
                reportBugActivity.isPlaying = false
                reportBugActivity.binding.progressBar.setProgress(0)
                // In mode 0, a null progressRunnable makes !! throw inside the try, where it is
                // only printed, so durationText is still reset.
                try {
                    val handler: Handler = reportBugActivity.handler
                    val runnable: Runnable? = reportBugActivity.progressRunnable
                    handler.removeCallbacks(runnable!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                reportBugActivity.binding.durationText.text = "00:00"
            }
            else -> {
                val reportBugActivity: ReportBugActivity = activity
                reportBugActivity.binding.playButton.setImageResource(R.drawable.ic_play)
                reportBugActivity.isPlaying = false
                reportBugActivity.binding.progressBar.setProgress(0)
                // Here the same !! is unguarded: a null progressRunnable throws out of
                // onCompletion before durationText is reset.
                val handler: Handler = reportBugActivity.handler
                val runnable: Runnable? = reportBugActivity.progressRunnable
                handler.removeCallbacks(runnable!!)
                reportBugActivity.binding.durationText.text = "00:00"
            }
        }
    }
}
