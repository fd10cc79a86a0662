/*
 * Ties a MediaPlayer's lifetime to the video surface of a FeatureRequestActivity. When the surface
 * is created, a player is bound to it and loaded synchronously from the activity's videoFile. Only
 * after that succeeds is it wired to the prepared, play/pause, seek-bar and completion listeners
 * and stored on the activity. When the surface is destroyed, the player is released and cleared,
 * and the progress runnable is removed from the handler.
 */
package ai.galtenor.feedbackagent.ui

import android.media.MediaPlayer
import android.view.SurfaceHolder
import java.io.IOException

class VideoSurfaceCallback2(val activity: FeatureRequestActivity) : SurfaceHolder.Callback {

    override fun surfaceChanged(sh: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        MediaPlayer().apply {
            setDisplay(holder)
            try {
                // An IOException is logged and the player released; no listeners are attached then.
                setDataSource(activity.videoFile?.absolutePath)
                prepare()
            } catch (ex: IOException) {
                ex.printStackTrace()
                release()
                return
            }
            setOnPreparedListener(PlaybackPreparedListener(0, this, activity))
            // The player is stored before the seek-bar listener is set, because that listener
            // reaches the player through activity.mediaPlayer.
            activity.mediaPlayer = this
            activity.binding.playPauseButton.setOnClickListener(FeatureRequestClickListener(activity, 6))
            activity.binding.seekBar.setOnSeekBarChangeListener(ActivitySeekBarListener(activity, 0))
            activity.mediaPlayer?.setOnCompletionListener(PlaybackCompletionListener(activity, 1))
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        activity.mediaPlayer?.release()
        activity.mediaPlayer = null
        // progressRunnable must be set by the time the surface goes away.
        activity.handler.removeCallbacks(activity.progressRunnable!!)
    }
}
