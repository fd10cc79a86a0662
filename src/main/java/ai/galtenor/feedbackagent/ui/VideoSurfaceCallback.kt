/*
 * Ties a MediaPlayer's lifetime to the preview surface. When the surface appears, the recording
 * file is loaded and prepared synchronously, stored on ReportBugActivity, and hooked to the pause
 * button, seek bar and completion handling. When the surface goes away, the player is released and
 * pending progress updates are cancelled.
 */
package ai.galtenor.feedbackagent.ui

import android.media.MediaPlayer
import android.view.SurfaceHolder

import java.io.IOException

class VideoSurfaceCallback(val activity: ReportBugActivity) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        val player = MediaPlayer()
        player.setDisplay(holder)
        try {
            player.setDataSource(activity.recordingFile?.absolutePath)
            player.prepare()
        } catch (e: IOException) {
            // After an IOException the unprepared player is released and not stored or wired up.
            e.printStackTrace()
            player.release()
            return
        }
        player.setOnPreparedListener(PlaybackPreparedListener(2, player, activity))
        activity.mediaPlayer = player

        activity.binding.pauseResumeButton.setOnClickListener(ReportBugClickListener(activity, 6))

        // Player seek bar
        activity.binding.seekBar.setOnSeekBarChangeListener(ActivitySeekBarListener(activity, 1))

        activity.mediaPlayer?.setOnCompletionListener(PlaybackResetListener(activity, 1))
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Nothing to do.
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Clearing the field and removing progressRunnable keeps a queued update from running
        // against the released player.
        activity.mediaPlayer?.also { it.release() }
        activity.mediaPlayer = null
        activity.handler.removeCallbacks((activity.progressRunnable)!!)
    }
}
