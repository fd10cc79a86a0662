/*
 * Ties a media player's life to the video surface: surfaceCreated builds, prepares and stores the
 * player on the activity, then wires the play button, seek bar and completion handling.
 * surfaceDestroyed releases that player and clears the field. All state is shared through the
 * activity: mediaPlayer, handler, playbackRunnable and the binding views.
 */
package ai.galtenor.feedbackagent.ui

import ai.galtenor.feedbackagent.R
import android.media.MediaPlayer
import android.view.SurfaceHolder
import androidx.core.view.isVisible
import java.io.IOException

class FeedbackSurfaceCallback(
    val activity: FeedbackActivity
) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        val player = MediaPlayer().apply {
            setDisplay(holder)
            // A failed load is logged and the player is released; nothing is stored or wired.
            try {
                setDataSource(activity.videoFile?.absolutePath)
                prepare()
            } catch (e: IOException) {
                e.printStackTrace()
                release()
                // Because apply is inline, this returns from surfaceCreated itself, so on a failed
                // load activity.mediaPlayer and the listeners are left as they were.
                return
            }
            setOnPreparedListener { mp: MediaPlayer ->
                activity.updateTotalDuration(mp.duration)
                activity.binding.playbackSeekBar.max = mp.duration
                activity.binding.playbackSeekBar.progress = mp.currentPosition
            }
        }
        activity.mediaPlayer = player

        // Set up button and seek bar listeners
        activity.binding.playButton.setOnClickListener { activity.handleMediaPlayPause() }
        activity.binding.playbackSeekBar.setOnSeekBarChangeListener(activity.handleSeekBarChange())
        // On completion the play button shows the play image again and the playback runnable is
        // removed from the handler; playbackRunnable must be non-null here.
        activity.mediaPlayer?.setOnCompletionListener {
            activity.binding.playButton.setImageResource(R.drawable.play_button_selector)
            activity.binding.playButton.isVisible = true
            activity.handler.removeCallbacks(activity.playbackRunnable!!)
        }
    }

    /**
     * Size or format changes need no handling.
     */
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        activity.mediaPlayer?.release()
        // Clearing the field makes later safe calls through activity.mediaPlayer do nothing.
        activity.mediaPlayer = null
        activity.handler.removeCallbacks(activity.playbackRunnable!!)
    }
}
