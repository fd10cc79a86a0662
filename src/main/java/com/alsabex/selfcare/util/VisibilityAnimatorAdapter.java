/*
 * Animator listener that changes visibility around a height animation: mode 1 sets the view GONE
 * when the animation ends, mode 0 makes it VISIBLE when it starts, and any other mode or callback
 * does nothing.
 */
package com.alsabex.selfcare.util;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.EmptyAnimatorListener;

public final class VisibilityAnimatorAdapter extends EmptyAnimatorListener {
    public final int mode;
    public final View view;

    public VisibilityAnimatorAdapter(RecyclerView view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override // app.listeners.EmptyAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                // The collapsed view gives up its layout space.
                this.view.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override // app.listeners.EmptyAnimatorListener, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                // The expanding view is not visible beforehand, so without this it would grow
                // while staying hidden.
                this.view.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }
}
