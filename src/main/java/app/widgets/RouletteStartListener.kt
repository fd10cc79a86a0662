/*
 * Flags the RouletteView as spinning during a lead-in animation. When that animation ends, it
 * resets the view and starts the real spin with the stored index and sector.
 */
package app.widgets

import android.animation.Animator
import com.alsabex.commonui.views.RouletteView

class RouletteStartListener(
    private val roulette: RouletteView,
    private val index: Int,
    private val sector: Int
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {}

    override fun onAnimationEnd(p0: Animator) {
        roulette.isSpinning = false
        // Rotation restarts at 0 so that spin begins from a known angle.
        roulette.rotation = 0f
        roulette.spin(index, sector)
    }

    override fun onAnimationCancel(p0: Animator) {}

    override fun onAnimationStart(p0: Animator) {
        roulette.isSpinning = true
    }
}
