/*
 * Handles the prepared event for recorded media in three hosts, casting activity according to
 * mode. Each branch sizes the seek bar to the duration in milliseconds, shows that duration,
 * starts playback, and marks the host as playing with a pause icon. It then creates that host's
 * progress runnable, stores it in progressRunnable and posts it to the host's handler. Storing it
 * is what lets the seek-bar listeners remove and repost the same runnable around a drag.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.media.MediaPlayer
import app.tasks.BaseActivity

/**
 * Starts playback once the recording is prepared and begins updating the progress UI.
 * [mode] selects the host: 0 = feature request, 1 = feedback, otherwise bug report.
 */
class PlaybackPreparedListener(
    val mode: Int,
    val player: MediaPlayer,
    val activity: BaseActivity
) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(mediaPlayer: MediaPlayer) {
        when (mode) {
            0 -> {
                val activity = activity as FeatureRequestActivity
                // The duration is read from the constructor's player, not the mediaPlayer
                // argument. Both are the same object when the listener is registered on that
                // player, as VideoSurfaceCallback2 does.
                val duration = player.duration
                activity.binding.seekBar.max = duration
                activity.showDuration(duration)
                player.start()
                activity.isPlaying = true
                activity.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                // The runnable is stored before it is posted, so a later removeCallbacks targets
                // the instance that runs on the handler.
                PlaybackProgressUpdater(activity, player).apply {
                    activity.progressRunnable = this
                    activity.handler.post(this)
                }
            }
            1 -> {
                val activity = activity as FeedbackActivity
                val duration = player.duration
                activity.binding.seekBar.max = duration
                activity.showDuration(duration)
                player.start()
                activity.isPlaying = true
                activity.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                PlaybackProgressTask(activity, player).apply {
                    activity.progressRunnable = this
                    activity.handler.post(this)
                }
            }
            else -> {
                val activity = activity as ReportBugActivity
                val duration = player.duration
                activity.binding.seekBar.max = duration
                activity.showDuration(duration)
                player.start()
                activity.isPlaying = true
                activity.binding.playPauseButton.setImageResource(R.drawable.ic_pause)
                MediaProgressUpdater(activity, player).apply {
                    activity.progressRunnable = this
                    activity.handler.post(this)
                }
            }
        }
    }
}
