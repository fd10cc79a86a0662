/*
 * Animator update listener that sets the width of the LoadingButton's inner button to each
 * animated value.
 */
package com.alsabex.selfcare.v2.widgets

import android.animation.ValueAnimator

class WidthUpdateListener(private val target: LoadingButton, private val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (type) {
            // Both type values take the same steps. The animated value must be an Int, as
            // ValueAnimator.ofInt produces.
            0 -> {
                val layoutParams = target.button.layoutParams

                layoutParams.width = animation.animatedValue as Int
                // Assigning the params back makes the view lay out again at the new width.
                target.button.layoutParams = layoutParams
            }
            else -> {
                val layoutParams = target.button.layoutParams

                layoutParams.width = animation.animatedValue as Int
                target.button.layoutParams = layoutParams
            }
        }
    }
}
