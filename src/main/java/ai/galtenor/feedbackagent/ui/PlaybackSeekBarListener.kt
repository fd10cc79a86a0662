/*
 * Seek-bar listener for media playback in two hosts: mode 0 casts activity to
 * FeatureRequestActivity and any other mode casts it to ReportBugActivity. While the bar moves,
 * its position is shown as mm:ss. Starting a drag removes the host's current progress runnable
 * from its handler. Releasing seeks the player to the bar position in milliseconds, then builds a
 * fresh runnable, stores it as progressRunnable and posts it.
 */
package ai.galtenor.feedbackagent.ui

import android.media.MediaPlayer
import android.widget.SeekBar
import app.tasks.BaseActivity

class PlaybackSeekBarListener(val mode: Int, val player: MediaPlayer, val activity: BaseActivity) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, i: Int, z: Boolean) {
        when (mode) {
            0 -> {
                val activity = activity as FeatureRequestActivity
                // i is in milliseconds, and partial seconds are truncated: 59999 gives 59 seconds
                // and 0 minutes, shown as 00:59.
                val durationS = (i / 1000) % 60
                val durationM = (i / 1000) / 60
                activity.binding.currentTimeText.text = String.format("%02d:%02d", durationM, durationS)
            }
            else -> {
                val activity = activity as ReportBugActivity
                val durationS = (i / 1000) % 60
                val durationM = (i / 1000) / 60
                activity.binding.currentTimeText.text = String.format("%02d:%02d", durationM, durationS)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {
                val activity = activity as FeatureRequestActivity
                // progressRunnable must be non-null here; removing it stops the updates during the
                // drag.
                activity.handler.removeCallbacks(activity.progressRunnable!!)
            }
            else -> {
                val activity = activity as ReportBugActivity
                activity.handler.removeCallbacks(activity.progressRunnable!!)
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {
                player.seekTo(seekBar.progress)
                val activity = activity as FeatureRequestActivity
                // A new runnable replaces the one removed in onStartTrackingTouch. Storing it
                // keeps progressRunnable pointing at the posted instance for the next drag.
                PlaybackProgressUpdater(player, activity).apply {
                    activity.progressRunnable = this
                    activity.handler.post(this)
                }
            }
            else -> {
                player.seekTo(seekBar.progress)
                val activity = activity as ReportBugActivity
                MediaProgressUpdater(player, activity).apply {
                    activity.progressRunnable = this
                    activity.handler.post(this)
                }
            }
        }
    }
}
