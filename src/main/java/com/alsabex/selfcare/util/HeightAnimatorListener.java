/*
 * Animator update listener that writes each animated int into the view's layout height. Mode 0
 * divides the value by 50 and mode 1 uses it as is, both with logging; any other mode sets the
 * value without logging.
 */
package com.alsabex.selfcare.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import logging.Forest;
import logging.Logger2;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final View view;

    public HeightAnimatorListener(ViewGroup view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Forest forest;
        int i = mode;
        View view = this.view;
        switch (i) {
            case 0:
                int height = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Integer division: an animated value of 3000 gives 60 px, and any value below 50
                // gives 0.
                params.height = height / 50;
                forest = Logger2.logger;
                forest.setTag("AnimationUtils");
                forest.debug("animateViewExpand : " + height);
                // Setting the params back, not just changing the field, makes the view lay out
                // again at the new height.
                view.setLayoutParams(params);
                break;
            case 1:
                height = (int) animation.getAnimatedValue();
                params = view.getLayoutParams();
                params.height = height;
                forest = Logger2.logger;
                forest.setTag("AnimationUtils");
                forest.debug("animateViewExpand : " + height);
                view.setLayoutParams(params);
                break;
            default:
                height = (int) animation.getAnimatedValue();
                params = view.getLayoutParams();
                params.height = height;
                view.setLayoutParams(params);
                break;
        }
    }
}
