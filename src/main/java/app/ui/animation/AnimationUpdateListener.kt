package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import clip.ClipRectAnimatable
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.LottieDrawable
import com.alsabex.commonui.views.LoadingTextView
import com.google.android.material.internal.ClippableRoundedCornerLayout
import fade.FadingDrawableHolder
import gate.ClickGate
import progress.ProgressTarget

// Shared update listener; mode selects how the animated value is applied to target.
class AnimationUpdateListener(val target: Any, val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The mode decides the cast. A target of the wrong type for its mode throws ClassCastException
     * on the first frame. Any mode outside 0–6 falls to the ClickGate branch.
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
            4 -> {
                target as ClippableRoundedCornerLayout
                val value = animation.animatedValue as Float
                target.a(
                    target.left.toFloat(),
                    target.top.toFloat(),
                    target.right.toFloat(),
                    target.bottom.toFloat(),
                    value
                )
            }
            5 -> {
                target as ClipRectAnimatable
                target.updateClipRect(animation.animatedValue as Float)
            }
            6 -> {
                target as ProgressTarget
                target.setProgress(animation.animatedValue as Float)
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
            3 -> {
                val deviceViewHolder = target as FadingDrawableHolder
                val fraction = animation.animatedValue as Float
                // The fraction is scaled to the 0–255 alpha range; for example 0.5 gives 127.
                deviceViewHolder.drawable.setAlpha((255.0f * fraction).toInt())
                deviceViewHolder.fadeFraction = fraction
            }
            0-> {
                val lottieDrawable = target as LottieDrawable
                if (lottieDrawable.b0 == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf()
                } else {
                    val callback = lottieDrawable.I
                    if (callback != null) {
                        callback.setProgress(lottieDrawable.b.c())
                    }
                }
            }
            else -> {
                // Reached by every mode not matched above.
                val clickGate = target as ClickGate
                val alpha = animation.animatedValue as Float
                clickGate.targetView.setAlpha(alpha)
            }
        }
    }
}
