/*
 * Resets the audio preview controls when playback finishes: play icon, stopped state, seek bar at
 * 0, time text 00:00 and no pending progress updates. Both kinds do the same reset; kind 0 catches
 * and prints any exception from removing the progress callback, such as a null progressRunnable,
 * while other kinds let it propagate.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.media.MediaPlayer

class PlaybackCompletionListener(private val activity: FeatureRequestActivity, private val kind: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        when (kind) {
            0 -> {
                activity.binding.previewPlayPauseButton.setImageResource(R.drawable.ic_play)
                activity.isPlaying = false
                activity.binding.seekBar.progress = 0

                try {
                    activity.handler.removeCallbacks(activity.progressRunnable!!)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                activity.binding.timeText.text = "00:00"
            }
            else -> {
                activity.binding.previewPlayPauseButton.setImageResource(R.drawable.ic_play)
                activity.isPlaying = false
                activity.binding.seekBar.progress = 0
                activity.handler.removeCallbacks(activity.progressRunnable!!)
                activity.binding.timeText.text = "00:00"
            }
        }
    }
}
