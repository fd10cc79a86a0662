/*
 * Two view animation helpers: a staggered fade-and-slide-up entry for items, and a RecyclerView
 * height expand or collapse driven by a ValueAnimator. HeightAnimatorListener writes the height
 * each frame and VisibilityAnimatorAdapter shows or hides the view; both get the same mode, 0 to
 * expand and 1 to collapse.
 */
package com.alsabex.selfcare.util;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import logging.Logger2;

public final class AnimationUtils2 {

    public static void slideInWithOvershoot(View view, int position, int offsetY) {
        view.animate().cancel();
        view.setTranslationY(offsetY);
        view.setAlpha(0.0f);
        // yBy(-offsetY) brings the translation back to 0, and the delay grows 100 ms per position,
        // e.g. position 3 starts after 300 ms.
        view.animate().alpha(1.0f).setInterpolator(new OvershootInterpolator()).yBy(-offsetY).setDuration(400L).setStartDelay(position * 100);
    }

    public static ValueAnimator expandOrCollapse(final RecyclerView view) {
        ValueAnimator expandHeightAnimator;
        if (view.getVisibility() == View.VISIBLE) {
            // Collapse runs from the current height to 0 with raw pixel values and ends with the
            // view GONE.
            expandHeightAnimator = ValueAnimator.ofInt(view.getHeight(), 0);
            expandHeightAnimator.addUpdateListener(new HeightAnimatorListener(view, 1));
            expandHeightAnimator.setInterpolator(new LinearInterpolator());
            expandHeightAnimator.setStartDelay(300);
            // setFrameDelay is static, so it applies to every ValueAnimator, not only this one.
            ValueAnimator.setFrameDelay(20);
            expandHeightAnimator.start();
            expandHeightAnimator.addListener(new VisibilityAnimatorAdapter(view, 1));
        } else {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(Resources.getSystem().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            final int startHeight = 0;
            view.setAlpha(0.2F);
            view.animate().setStartDelay(0).setDuration(300).alpha(1F);
            // Measures the hidden view at most screen-wide with no height limit to get its full
            // content height.
            view.measure(widthSpec, heightSpec);
            final int endHeight = view.getMeasuredHeight();
            Logger2.logger.setTag("AnimationUtils");
            Logger2.logger.debug("animateViewExpand : startHeight : " + startHeight + " endHeight : " + endHeight);
            // The range is 50 times the target, and mode 0 divides each value by 50: for endHeight
            // 120 the animator runs 0 to 6000 and the height goes 0 to 120.
            expandHeightAnimator = ValueAnimator.ofInt(startHeight, 50 * endHeight);
            expandHeightAnimator.addUpdateListener(new HeightAnimatorListener(view, 0));
            expandHeightAnimator.setInterpolator(new LinearInterpolator());
            expandHeightAnimator.setStartDelay(500);
            ValueAnimator.setFrameDelay(20);
            expandHeightAnimator.start();
            expandHeightAnimator.addListener(new VisibilityAnimatorAdapter(view, 0));
        }
        return expandHeightAnimator;
    }
}
