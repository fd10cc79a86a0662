/*
 * A ListView that, on its first layout with more than two children, slides each child in and
 * swallows all touch events while touchLocked is set. It also declines to intercept drags that
 * move down or stay level while the list is at its top. The fields hold the animation state and
 * the pointer tracked from ACTION_DOWN onward.
 */
package com.alsabex.selfcare.ui.widget;

import ai.galtenor.feedbackagent.ui.TaskRunnable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.alsabex.selfcare.util.AnimationUtils2;
import com.alsabex.selfcare.util.UiUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class HomeListView extends ListView {
    /**
     * Public and false by default, so the animation runs only if a caller sets it before a
     * qualifying layout.
     */
    public boolean animationEnabled;
    public int itemOffset;
    public boolean layoutPending;
    public final AtomicBoolean touchLocked;
    public float downY = 0.0f;
    public int activePointerId = MotionEvent.INVALID_POINTER_ID;

    public HomeListView(Context context) {
        super(context);
        this.itemOffset = 0;
        this.layoutPending = true;
        this.touchLocked = new AtomicBoolean(false);
        this.itemOffset = UiUtils.dpToPx(36.0f, context);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // While locked, this returns true without dispatching, so every event is consumed and
        // nothing below sees it.
        return this.touchLocked.get() || super.dispatchTouchEvent(motionEvent);
    }

    // Leaves downward drags to the parent while the list is scrolled to the top.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        try {
            int actionMasked = motionEvent.getActionMasked();
            // ACTION_CANCEL or ACTION_UP ends tracking of the pointer.
            if (actionMasked == MotionEvent.ACTION_CANCEL || actionMasked == MotionEvent.ACTION_UP) {
                this.activePointerId = MotionEvent.INVALID_POINTER_ID;
            }
            if (actionMasked != MotionEvent.ACTION_DOWN) {
                int pointerId = this.activePointerId;
                // With downY 100, a move to 130 gives 30, which is not below 0; if the list is
                // empty or item 0 sits flush with the top padding, this returns false without
                // calling super. A move to 80 gives -20 and falls through.
                if (pointerId != MotionEvent.INVALID_POINTER_ID && !(motionEvent.getY(motionEvent.findPointerIndex(pointerId)) - this.downY < 0.0f)
                        && (getChildCount() == 0 || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() - getPaddingTop() == 0))) {
                    return false;
                }
            } else {
                this.downY = motionEvent.getY();
                this.activePointerId = motionEvent.getPointerId(0);
            }
            return super.onInterceptTouchEvent(motionEvent);
        } catch (Exception unused) {
            // If the tracked pointer is gone, findPointerIndex returns -1 and getY throws
            // IllegalArgumentException, which ends up here as false.
            return false;
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.layoutPending && this.animationEnabled) {
            int childCount = getChildCount();
            // With two or fewer children the layout stays pending, so the check repeats at the
            // next layout.
            if (childCount > 2) {
                this.touchLocked.set(true);
                // Touch is locked before the animations start; a TaskRunnable built with this view
                // and 23 is posted to run 1500 ms later.
                postDelayed(new TaskRunnable(this, 23), 1500L);
                for (int i = 0; i < childCount; i++) {
                    AnimationUtils2.slideInWithOvershoot(getChildAt(i), i, this.itemOffset);
                }
                this.layoutPending = false;
            }
        }
    }

    public HomeListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.itemOffset = 0;
        this.layoutPending = true;
        this.touchLocked = new AtomicBoolean(false);
        this.itemOffset = UiUtils.dpToPx(36.0f, context);
    }

    public HomeListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.itemOffset = 0;
        this.layoutPending = true;
        this.touchLocked = new AtomicBoolean(false);
        this.itemOffset = UiUtils.dpToPx(36.0f, context);
    }
}
