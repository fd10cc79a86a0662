package ai.galtenor.feedbackagent.ui

import android.widget.SeekBar
import androidx.preference.SeekBarPreference
import com.alsabex.selfcare.ui.customization.CustomizeSeekBarView

/**
 * The type of target must match mode: 0 is FeatureRequestActivity, 1 is ReportBugActivity and 2 is
 * SeekBarPreference. Any other mode throws.
 */
class ActivitySeekBarListener(val target: Any, val mode: Int) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (mode) {
            0 -> {
                val activity = target as FeatureRequestActivity
                // progress is in milliseconds. For example, 125000 is 125 seconds, shown as 02:05.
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
                // A user change is written only when these flags allow it. Otherwise only the
                // label is refreshed.
                if (fromUser && (slider.n0 || !slider.i0)) {
                    // The stored value is the bar position plus f0. B is called only when the
                    // result differs from e0, so an unchanged value is not written again.
                    val value = seekBar.progress + slider.f0
                    if (value != slider.e0) {
                        slider.B(value, false)
                    }
                } else {
                    val b = slider.f0 + progress
                    val textView = slider.k0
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
                // Removing the posted runnable pauses progress updates during the drag. The !!
                // throws if playback was never prepared and no runnable was set.
                activity.handler.removeCallbacks(activity.progressRunnable!!)
            }
            1 -> {
                val activity = target as ReportBugActivity
                activity.handler.removeCallbacks(activity.progressRunnable!!)
            }
            2 -> {
                val slider = target as SeekBarPreference
                slider.i0 = true
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        when (mode) {
            0 -> {
                val activity = target as FeatureRequestActivity
                val player = activity.mediaPlayer
                // When the player has already been released and is null, the seek is skipped, but
                // the runnable is still posted again.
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
                slider.i0 = false
                // The flag is cleared before the final value is written, so this write happens
                // outside the tracking state.
                if (seekBar.progress + slider.f0 != slider.e0) {
                    val value = seekBar.progress + slider.f0
                    if (value != slider.e0) {
                        slider.B(value, false)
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
