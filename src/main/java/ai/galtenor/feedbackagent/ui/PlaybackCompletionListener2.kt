/*
 * Resets the preview controls when the player finishes: the play icon comes back, isPlaying is
 * cleared, the seek bar and time label go to zero, and the progress runnable is removed from the
 * handler. With type 0 the removal sits in a try, so a missing progressRunnable is printed instead
 * of thrown; other types call it directly.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.media.MediaPlayer

class PlaybackCompletionListener2(private val activity: FeedbackActivity, private val type: Int) : MediaPlayer.OnCompletionListener{

    override fun onCompletion(mp: MediaPlayer) {

        activity.apply {
            when (type) {
                0 -> {
                    binding.previewPlayPauseButton.setImageResource(R.drawable.ic_play)
                    isPlaying = false
                    binding.playbackSeekBar.progress = 0
                    try {
                        handler.removeCallbacks(progressRunnable!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.tvTime.text = "00:00"
                }
                else -> {
                    binding.previewPlayPauseButton.setImageResource(R.drawable.ic_play)
                    isPlaying = false
                    binding.playbackSeekBar.progress = 0
                    handler.removeCallbacks(progressRunnable!!)
                    binding.tvTime.text = "00:00"
                }


            }
        }

    }
}
