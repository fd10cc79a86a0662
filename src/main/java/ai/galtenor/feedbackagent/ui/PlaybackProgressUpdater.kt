/*
 * Refreshes the audio preview's seek bar while playback runs, rescheduling
 * activity.progressRunnable on the activity's handler every second. The two constructors differ
 * only in parameter order, and that order picks the kind: (activity, mediaPlayer) gives kind 1 and
 * (mediaPlayer, activity) gives kind 0.
 */
package ai.galtenor.feedbackagent.ui

import android.media.MediaPlayer
import android.util.Log

class PlaybackProgressUpdater : Runnable {
    override fun run() {
        when (kind) {
            // Kind 1 follows the activity's isPlaying flag and also updates the time text;
            // rescheduling stops once that flag is false.
            1 -> if (activity.isPlaying) {
                try {
                    activity.binding.seekBar.progress = mediaPlayer.currentPosition
                    val minutes = (mediaPlayer.currentPosition / 1000) / 60
                    // Example: a position of 75500 ms gives 75 s, shown as 01:15.
                    val seconds = (mediaPlayer.currentPosition / 1000) % 60
                    activity.binding.timeText.text = String.format("%02d:%02d", minutes, seconds)
                } catch (e: Exception) {
                    Log.e(TAG, e.message.toString())
                }
                activity.handler.postDelayed(activity.progressRunnable!!, 1000)
            }
            else -> try {
                // Kind 0 follows the player's own playing state and updates only the seek bar.
                if (mediaPlayer.isPlaying) {
                    activity.binding.seekBar.progress = mediaPlayer.currentPosition
                    activity.handler.postDelayed(activity.progressRunnable!!, 1000)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private val kind: Int
    private val activity: FeatureRequestActivity
    private val mediaPlayer: MediaPlayer

    constructor(activity: FeatureRequestActivity, mediaPlayer: MediaPlayer) {
        this.kind = 1
        this.activity = activity
        this.mediaPlayer = mediaPlayer
    }

    constructor(mediaPlayer: MediaPlayer, activity: FeatureRequestActivity) {
        this.kind = 0
        this.mediaPlayer = mediaPlayer
        this.activity = activity
    }

    companion object {
        private const val TAG = "ExamplecoMediaControl"
    }
}
