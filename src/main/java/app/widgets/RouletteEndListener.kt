/*
 * Flags the RouletteView as spinning while its spin animation runs. At the end it clears the flag,
 * reduces the rotation and reports index to onSpinFinished.
 */
package app.widgets

import android.animation.Animator
import com.alsabex.commonui.views.RouletteView

class RouletteEndListener(
    private val roulette: RouletteView,
    private val index: Int
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {}

    override fun onAnimationEnd(p0: Animator) {
        roulette.isSpinning = false
        // Modulo 360 keeps the visible angle, so a rotation of 1170 becomes 90.
        roulette.rotation = roulette.rotation % 360
        roulette.onSpinFinished?.invoke(index)
    }

    override fun onAnimationCancel(p0: Animator) {}

    override fun onAnimationStart(p0: Animator) {
        roulette.isSpinning = true
    }
}
