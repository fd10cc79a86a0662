/*
 * Drives the width of the inner button of a LoadingButtonWithDisable from a ValueAnimator, one
 * frame at a time. Both variants behave the same.
 */
package com.alsabex.selfcare.v2.widgets

import android.animation.ValueAnimator

internal class ButtonWidthUpdateListener(private val button: LoadingButtonWithDisable, private val variant: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (variant) {
            0 -> {
                val buttonParam = button.button.layoutParams
                // The animator must produce Int values, as one built with ofInt does, or this cast
                // throws.
                buttonParam.width = animation.animatedValue as Int
                // Assigning layoutParams again is what makes the view lay out with the new width.
                button.button.layoutParams = buttonParam
            }
            else -> {
                val buttonParam = button.button.layoutParams
                buttonParam.width = animation.animatedValue as Int
                button.button.layoutParams = buttonParam
            }
        }
    }

}
