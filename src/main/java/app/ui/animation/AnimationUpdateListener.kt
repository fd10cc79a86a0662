package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import com.alsabex.commonui.views.LoadingTextView

// Shared update listener; mode selects how the animated value is applied to target.
class AnimationUpdateListener(val target: Any, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The mode decides the cast. A target of the wrong type for its mode throws ClassCastException
     * on the first frame. Any other mode does nothing.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            1 -> {
                val textView = target as LoadingTextView
                val layoutParams = textView.layoutParams
                // The animator must produce Int values here. Assigning layoutParams back is what
                // requests the relayout.
                layoutParams.width = animation.animatedValue as Int
                textView.layoutParams = layoutParams
            }
            2 -> {
                val view = target as View
                val value = animation.animatedValue as Int
                view.layoutParams.height = value
                // Changing height alone does not request a layout, so the params are assigned
                // again.
                view.layoutParams = view.layoutParams
                // The view is hidden only when it collapses to exactly 0.
                if (value == 0)
                    view.visibility = View.GONE
            }
        }
    }
}
