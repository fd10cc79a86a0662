/*
 * Chains the steps of a heartbeat on a HeartBeatImageView. When one scale animation ends, mode 0
 * waits beatDelay and scales up by scaleDelta with scaleUpListener attached. Any other mode scales
 * down by the same amount with scaleDownListener attached.
 */
package app.widgets

import android.animation.Animator
import com.alsabex.commonui.views.HeartBeatImageView

class HeartBeatAnimatorListener(private val view: HeartBeatImageView, private val mode: Int) :
        Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        when (mode) {
            0 -> {
                // Only this check stops the loop; a scale-down step always runs.
                if (!view.isBeating) return
                // scaleXBy is relative, so a scale of 1.0 with a delta of 0.2 goes to 1.2 and back
                // to 1.0.
                view
                        .animate()
                        .setStartDelay(view.beatDelay)
                        .scaleXBy(view.scaleDelta)
                        .scaleYBy(view.scaleDelta)
                        .setDuration(view.beatDuration)
                        .setListener(view.scaleUpListener)
            }
            else -> {
                view
                        .animate()
                        .scaleXBy(-view.scaleDelta)
                        .scaleYBy(-view.scaleDelta)
                        .setDuration(view.beatDuration)
                        .setListener(view.scaleDownListener)
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
