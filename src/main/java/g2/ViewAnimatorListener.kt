package g2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.fragment.app.Fragment

/**
 * End of a fragment's view animation. Variant 1 is the offline banner sliding away
 * (BaseFragment.animateOfflineBanner): once it has moved out, it is hidden.
 */
class ViewAnimatorListener(private val variant: Int, private val fragment: Fragment, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (variant == 1 && fragment.isAdded) {
            view.visibility = View.GONE
            view.translationY = 0f
        }
    }
}
