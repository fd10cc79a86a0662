/*
 * Keeps the elapsed-time label and the progress loop consistent while the user drags the playback
 * seek bar. A drag stops the handler loop, each progress change rewrites the label, and releasing
 * the bar seeks the player and restarts the loop. Both modes format the label and stop the loop in
 * the same way and differ only on release.
 */
package ai.galtenor.feedbackagent.ui

import android.widget.SeekBar

class PlaybackSeekListener : SeekBar.OnSeekBarChangeListener {
    val activity: FeedbackActivity
    val mode : Int



    constructor(activity: FeedbackActivity,mode : Int){
        this.mode= mode
        this.activity = activity
    }


    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when(mode){
            0->{
                // fromUser is not checked, so ticks that set progress in code also rewrite the
                // label. Progress is in milliseconds, so 61500 shows as 01:01.
                val minute = (progress / 1000)/60
                val second = (progress / 1000) % 60
                activity.binding.elapsedTime.text = String.format("%02d:%02d", minute, second)
            }
            1->{

                val minute = (progress / 1000)/60
                val second = (progress / 1000) % 60

               activity.binding.elapsedTime.text = String.format("%02d:%02d", minute, second)

            }
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when(mode){
            0->{
                // Removing the pending tick stops the loop from moving the thumb while the user
                // holds it.
                activity.mHandler.removeCallbacks(activity.action!!)
            }
            1->{

                activity.mHandler.removeCallbacks(activity.action!!)


            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

        when(mode){
            0->{
                if (activity.mediaPlayer != null) {
                    activity.mediaPlayer!!.seekTo(seekBar.progress)
                }
                activity.mHandler.post(activity.action!!)
            }
            1->{

            activity.mediaPlayer!!.seekTo(seekBar.progress )
                // restart progress updates with a fresh task bound to the current player
                val task = PlaybackProgressTask(activity.mediaPlayer!!,activity)
                // The (player, activity) constructor builds a mode 0 task that checks
                // player.isPlaying. It must be stored in action because each tick reposts action.
                activity.action = task
                activity.mHandler.post(task)

            }
        }
    }
}
