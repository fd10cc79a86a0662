/*
 * Updates the look of one of two loading-button widgets as an animation runs. Variant 0 treats the
 * view as a LoadingButton, and any other variant treats it as a LoadingButtonWithDisable. When the
 * animation starts, the label is hidden by making its colour transparent and the progress view is
 * shown. When it ends, the button is disabled. Repeat and cancel do nothing in either variant.
 */
package com.alsabex.selfcare.v2.widgets

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat

internal class ButtonAnimatorListener(val view: FrameLayout, private val variant: Int) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        when (variant) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (variant) {
            0 -> {
                // Each cast throws ClassCastException if the variant does not match the view's
                // real class.
                val v = view as LoadingButton
                v.button.isEnabled = false
            }
            else -> {
                val v = view as LoadingButtonWithDisable
                // In this variant the whole widget is disabled, not only its inner button.
                v.isEnabled = false
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (variant) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (variant) {
            0 -> {
                val v = view as LoadingButton
                // Only the text colour changes, so the text stays set and shows again if the
                // colour is restored.
                v.button.setTextColor(ContextCompat.getColor(v.context, android.R.color.transparent))
                v.progressView.visibility = View.VISIBLE
            }
            else -> {
                val v = view as LoadingButtonWithDisable
                v.button.setTextColor(ContextCompat.getColor(v.context, android.R.color.transparent))
                v.progressView.visibility = View.VISIBLE
            }
        }
    }
}
