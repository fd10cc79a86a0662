/*
 * Receives animator lifecycle events for a CircularProgressView; start, repeat and cancel have
 * empty bodies, so only the end event touches the view.
 */
package app.arcprogress

import android.animation.Animator
import com.alsabex.commonui.views.arcprogress.CircularProgressView

/**
 * Keeps the view so the end handler can reach its action callback.
 */
class CircularProgressAnimatorListener(private val progressView: CircularProgressView,
                                       @Suppress("UNUSED_PARAMETER") progress: Float): Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        progressView.actionCallback?.let {  }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
