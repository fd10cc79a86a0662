/*
 * Animator update listener that copies the animator's current integer value into the wrapped
 * view's top padding and keeps the other three sides unchanged.
 */
package com.alsabex.selfcare.ui.fragment;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PaddingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final View view;

    public PaddingUpdateListener(SwipeRefreshLayout view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i;
        int type = this.type;
        View view = this.view;
        // Type 0, which BaseFragment uses for its offline banner animation, and every other type
        // take the same path. The animated value must be an Integer, as ValueAnimator.ofInt
        // produces, or the cast throws.
        switch (type) {
            case 0:
                i = BaseFragment.DEFAULT_CODE;
                view.setPadding(view.getPaddingLeft(), (Integer) valueAnimator.getAnimatedValue(), view.getPaddingRight(), view.getPaddingBottom());
                return;
            default:
                i = BaseFragment.DEFAULT_CODE;
                view.setPadding(view.getPaddingLeft(), (Integer) valueAnimator.getAnimatedValue(), view.getPaddingRight(), view.getPaddingBottom());
                return;
        }
    }
}
