/*
 * Refreshes a recording's playback controls on ReportBugActivity about once a second: each run
 * copies the player's current position into the seek bar and then reposts the activity's
 * progressRunnable on its handler. The constructor's argument order picks the kind, and the loop
 * stops by itself once the playing flag it checks is false.
 */
package ai.galtenor.feedbackagent.ui

import android.media.MediaPlayer
import android.util.Log

// kind 0 keeps the seek bar in step while the player runs; kind 1 also shows the elapsed time.
class MediaProgressUpdater : Runnable {
    val kind: Int
    val activity: ReportBugActivity
    val player: MediaPlayer

    /**
     * The activity-first order sets kind 1, and the player-first constructor below sets kind 0.
     */
    constructor(activity: ReportBugActivity, player: MediaPlayer) {
        kind = 1
        this.activity = activity
        this.player = player
    }

    constructor(player: MediaPlayer, activity: ReportBugActivity) {
        kind = 0
        this.player = player
        this.activity = activity
    }

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    if (player.isPlaying) {
                        activity.binding.seekBar.progress = player.currentPosition
                        activity.handler.postDelayed(
                            (activity.progressRunnable)!!,
                            1000L
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                if (activity.isPlaying) {
                    try {
                        activity.binding.seekBar.progress = player.currentPosition
                        // currentPosition is in milliseconds, so 125000 ms gives 2 minutes and 5
                        // seconds, shown as 02:05.
                        val minutes = player.currentPosition / 1000 / 60
                        val seconds = player.currentPosition / 1000 % 60
                        activity.binding.timeText.text = String.format(
                            "%02d" + ":" + "%02d", minutes, seconds
                        )
                    } catch (e: Exception) {
                        Log.e("CuvoMediaControl", e.message.toString())
                    }

                    // Unlike kind 0, this repost happens even when updating the views threw, as
                    // long as the activity's isPlaying flag was true.
                    activity.handler.postDelayed(
                        (activity.progressRunnable)!!,
                        1000L
                    )
                }
            }
        }
    }
}
