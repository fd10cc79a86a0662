/*
 * Runs one progress tick for the playback seek bar, then reposts activity.action on the activity's
 * handler after one second, so the loop continues only while playback runs. The constructor's
 * argument order picks the mode: (activity, player) gives mode 1 and (player, activity) gives mode
 * 0. Each tick posts activity.action rather than this, so whichever task is stored there runs
 * next.
 */
package ai.galtenor.feedbackagent.ui

import android.media.MediaPlayer
import android.util.Log

class PlaybackProgressTask : Runnable {

    val activity: FeedbackActivity
    val player: MediaPlayer
    // 0: moves the seek bar while the player is playing, 1: also shows the elapsed time
    val mode : Int

    constructor(activity: FeedbackActivity,player: MediaPlayer){
        this.mode= 1
        this.activity = activity
        this.player=player
    }

    constructor(player: MediaPlayer,activity: FeedbackActivity){
        this.mode= 0
        this.activity = activity
        this.player=player
    }


    override fun run() {
        when(mode){
            0->{
                try {
                    if (player.isPlaying) {
                        activity.binding.playbackSeekBar.progress = player.currentPosition
                        // The repost sits inside the check and the try, so the loop ends once the
                        // player stops or an exception is thrown.
                        activity.mHandler.postDelayed(activity.action!!, 1000)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1->{

                if (activity.isPlaying) {
                    try {
                        val mCurrentPosition = player.currentPosition
                        activity.binding.playbackSeekBar.progress = mCurrentPosition
                        // A position of 125000 ms gives minute 2 and second 5, shown as 02:05.
                        val minute = (player.currentPosition / 1000) / 60
                        val second = (player.currentPosition / 1000) % 60
                        activity.binding.elapsedTime.text = String.format("%02d:%02d", minute, second)
                    } catch (ex: Exception) {
                        Log.e("CuvoMediaControl", ex.message.toString())
                    }

                    // The repost sits outside the try, so a failed UI update still keeps the loop
                    // going while activity.isPlaying is true.
                    activity.mHandler.postDelayed(activity.action!!, 1000)
                }
            }
        }

    }

}
