/*
 * SwipeRefreshLayout variant that leaves horizontal drags to its children and judges from its last
 * child whether the content can still scroll up.
 */
package com.alsabex.selfcare.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeToRefresh extends SwipeRefreshLayout {

    public float touchStartX;
    public boolean isDragging;
    public final int touchSlop;

    public SwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
    }

    // Whether the content child (added after the spinner view) is scrolled away from its top
    @Override
    public final boolean canChildScrollUp() {
        final View view = getChildAt(getChildCount() - 1);

        if (view instanceof AbsListView) {
            final AbsListView list = (AbsListView) view;
            // An empty list reports false, so the refresh pull may start; otherwise it is true
            // when the first shown row is past position 0 or its top sits above the top padding.
            return list.getChildCount() > 0
                    && (list.getFirstVisiblePosition() > 0 || list.getChildAt(0).getTop() < list
                    .getPaddingTop());
        } else {
            // Any other view counts as scrolled only when its scroll offset is positive.
            return view.getScrollY() > 0;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                MotionEvent clone = MotionEvent.obtain(ev);
                touchStartX = clone.getX();
                // Each new gesture starts undecided; isDragging is reset only here.
                isDragging = false;
                clone.recycle();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float deltaX = Math.abs(currentX - touchStartX);

                // Once horizontal movement passes the touch slop, e.g. 30 px against a slop of 24,
                // the rest of the gesture is not intercepted and stays with the child.
                if (isDragging || deltaX > touchSlop) {
                    isDragging = true;
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
