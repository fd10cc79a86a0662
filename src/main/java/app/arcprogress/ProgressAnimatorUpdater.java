/*
 * Forwards each animation frame to a static update hook on CircularProgressView, passing along the
 * view captured at construction together with the running animator.
 */
package app.arcprogress;

import android.animation.ValueAnimator;

import com.alsabex.commonui.views.arcprogress.CircularProgressView;

public final class ProgressAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The view handed to the static hook on every frame; it is fixed when the listener is created.
     */
    public final CircularProgressView progressView;

    public ProgressAnimatorUpdater(CircularProgressView view, float targetSweep) {
        this.progressView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        CircularProgressView.onProgressAnimationUpdate(this.progressView, animation);
    }
}
