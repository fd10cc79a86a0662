/*
 * When an animation starts, makes the LoadingTextView's text transparent, shows its loading
 * indicator and disables the view; the other callbacks do nothing.
 */
package app.widgets

import android.animation.Animator
import android.content.Context
import androidx.core.view.isInvisible
import com.alsabex.commonui.views.LoadingTextView
import androidx.core.content.ContextCompat

class LoadingTextAnimatorListener(
    private val view: LoadingTextView,
    private val context: Context
) : Animator.AnimatorListener {
    /**
     * enabled is always true, so the indicator is always shown and the view is always disabled,
     * which stops it from taking clicks.
     */
    private val enabled: Boolean = true
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        view.textView.setTextColor(
                ContextCompat.getColor(
                        context,
                        android.R.color.transparent
                )
        )
        view.loadingIndicator.isInvisible = !enabled
        view.isEnabled = !enabled
    }
}
