/*
 * Routes seek-bar callbacks to one of several hosts chosen by mode: 0 drives a
 * FeatureRequestActivity, 1 a ReportBugActivity and 2 a SeekBarPreference, with target cast to the
 * matching type in each callback. For the two activities, starting a drag removes the periodic
 * progress runnable from the host's handler. While the bar moves, its position is shown as mm:ss,
 * and on release the media player seeks to it and the runnable is posted again. For the
 * preference, the tracking flag set between start and stop decides whether a user move is
 * committed at once or only on release.
 */
package ai.galtenor.feedbackagent.ui

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.preference.SeekBarPreference
import com.alsabex.selfcare.ui.customization.CustomizeSeekBarView

/**
 * target must have the type the mode expects, since every callback casts it unchecked and a
 * mismatch throws ClassCastException.
 */
class ActivitySeekBarListener(val target: Any, val mode: Int) : SeekBar.OnSeekBarChangeListener {
    /** Mode 2: the user drags the preference's bar (SeekBarPreference keeps this flag private to its own listener). */
    private var tracking = false

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> {
                val activity = target as FeatureRequestActivity
                // Progress is in milliseconds: 125000 gives 125 whole seconds, so 5 seconds and 2
                // minutes, shown as 02:05. Minutes are not capped, so 3725000 shows 62:05.
                val durationS = (progress / 1000) % 60
                val durationM = (progress / 1000) / 60
                activity.binding.currentTimeText.text = String.format("%02d:%02d", durationM, durationS)
            }
            1 -> {
                val activity = target as ReportBugActivity
                val durationS = (progress / 1000) % 60
                val durationM = (progress / 1000) / 60
                activity.binding.currentTimeText.text = String.format("%02d:%02d", durationM, durationS)
            }
            2 -> {
                val slider = target as SeekBarPreference
                // A user move is committed now when the preference updates continuously or no drag
                // is in progress. During a drag without continuous updates it falls to the else
                // branch, which only refreshes the label, and onStopTrackingTouch commits later.
                if (fromUser && (slider.updatesContinuously || !tracking)) {
                    // The stored value is the bar position plus min. It is set only when the
                    // result differs from the value, so an unchanged value is not written again.
                    val value = seekBar.progress + slider.min
                    if (value != slider.value) {
                        // callChangeListener lets the preference's listener veto the change. On
                        // refusal the bar is moved back to the stored value; for example, min 10
                        // and value 25 put progress at 15.
                        if (slider.callChangeListener(value)) {
                            slider.value = value
                        } else {
                            seekBar.progress = slider.value - slider.min
                        }
                    }
                } else {
                    // The label shows min plus the raw progress, so min 5 and progress 20 show 25.
                    // It is found through the bar's parent and left alone if the layout has no
                    // such view.
                    val b = slider.min + progress
                    val textView = (seekBar.parent as View).findViewById<TextView?>(androidx.preference.R.id.seekbar_value)
                    if (textView != null) {
                        textView.text = b.toString()
                    }
                }
            }
            else -> {
                // No handling exists for this view; it always fails.
                target as CustomizeSeekBarView
                throw NullPointerException()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {
                val activity = target as FeatureRequestActivity
                // Removing the runnable keeps its periodic updates from moving the bar under the
                // user's finger. progressRunnable must be non-null when a drag starts.
                activity.handler.removeCallbacks(activity.progressRunnable!!)
            }
            1 -> {
                val activity = target as ReportBugActivity
                activity.handler.removeCallbacks(activity.progressRunnable!!)
            }
            2 -> {
                val slider = target as SeekBarPreference
                // Makes onProgressChanged defer committing until release unless the preference
                // updates continuously.
                tracking = true
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {
                val activity = target as FeatureRequestActivity
                val player = activity.mediaPlayer
                // Seeking happens once on release, not on every move. With no player the seek is
                // skipped, but updates still resume.
                player?.seekTo(seekBar.progress)
                activity.handler.post(activity.progressRunnable!!)
            }
            1 -> {
                val activity = target as ReportBugActivity
                val player = activity.mediaPlayer
                player?.seekTo(seekBar.progress)
                activity.handler.post(activity.progressRunnable!!)
            }
            2 -> {
                val slider = target as SeekBarPreference
                tracking = false
                // On release the final position is committed if it differs from the stored value,
                // with the same veto and rollback as in onProgressChanged.
                if (seekBar.progress + slider.min != slider.value) {
                    val value = seekBar.progress + slider.min
                    if (value != slider.value) {
                        if (slider.callChangeListener(value)) {
                            slider.value = value
                        } else {
                            seekBar.progress = slider.value - slider.min
                        }
                    }
                }
            }
            else -> {
                // No handling exists for this view; it always fails.
                target as CustomizeSeekBarView
                seekBar.progress
                throw NullPointerException()
            }
        }
    }
}
