/*
 * LinearLayoutManager that rescales its attached children after every scroll, so children near a
 * reference point show at full size and those farther away shrink to 90%. Vertical layouts measure
 * from the middle of the height. Horizontal layouts use the middle of the width for CENTER
 * gravity, or half the first child's width for START. A scroll along the other axis returns 0 and
 * does nothing, and the scale is set only inside these scroll methods.
 */
package com.alsabex.selfcare.util;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ZoomLayoutManager extends LinearLayoutManager {

    private static final float DEFAULT_ZOOM_INIT = 1f;
    private static final float DEFAULT_ZOOM_FACTOR = 0.9f;

    private static final float DEFAULT_DISTANCE_INIT = 0f;
    private static final float DEFAULT_DISTANCE_FACTOR = 0.90f;

    public enum ZoomGravity {
        CENTER,
        START
    }

    public final ZoomGravity gravity;

    public ZoomLayoutManager(Context context) {
        // Defaults to a horizontal, non-reversed layout with CENTER gravity.
        this(context, HORIZONTAL, false);
    }

    public ZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(context, orientation, reverseLayout, ZoomGravity.CENTER);
    }

    public ZoomLayoutManager(Context context, int orientation, boolean reverseLayout, ZoomGravity gravity) {
        super(context, orientation, reverseLayout);
        this.gravity = gravity;

    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            // The parent scrolls and lays out first, so the scaling below uses the children's new
            // positions; its result, the distance actually scrolled, is returned unchanged.
            int flag = super.scrollHorizontallyBy(dx, recycler, state);
            float midPoint;
            if (gravity == ZoomGravity.START) {
                View child = getChildAt(0);
                // With no attached child there is nothing to measure or scale.
                if (child == null) {
                    return flag;
                }
                midPoint = child.getWidth() / 2f;
            } else if (gravity == ZoomGravity.CENTER) {
                midPoint = getWidth() / 2f;
            } else {
                return flag;
            }
            float tf1 = midPoint;
            float tf2 = DEFAULT_DISTANCE_FACTOR * tf1;
            float upBound = DEFAULT_DISTANCE_INIT;
            // Children shrink linearly towards 90% as they move away from the midpoint
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int right = getDecoratedRight(child);
                int left = getDecoratedLeft(child);
                float childMidPoint = (left + right) / 2f;
                float dis = Math.min(tf2, Math.abs(tf1 - childMidPoint));
                // Linear from 1 at distance 0 down to 0.9 at tf2 = 0.9 * midPoint, and held there
                // by the min above. Example: width 1000 gives midPoint 500 and tf2 450, so a child
                // centered at 725 has distance 225 and scale 1 - 0.1*225/450 = 0.95, while one at
                // 1100 is capped at 450 and gets 0.9.
                float scale = (dis - upBound) * (DEFAULT_ZOOM_FACTOR - DEFAULT_ZOOM_INIT) / (tf2 - upBound) + DEFAULT_ZOOM_INIT;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return flag;
        } else {
            return 0;
        }
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == VERTICAL) {
            int flag = super.scrollVerticallyBy(dy, recycler, state);
            float midPoint = getHeight() / 2f;
            float tf1 = midPoint;
            float tf2 = DEFAULT_DISTANCE_FACTOR * tf1;
            float upBound = DEFAULT_DISTANCE_INIT;
            // Children shrink linearly towards 90% as they move away from the midpoint
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int bottom = getDecoratedBottom(child);
                int top = getDecoratedTop(child);
                float childMidPoint = (top + bottom) / 2f;
                float dis = Math.min(tf2, Math.abs(tf1 - childMidPoint));
                // Same formula as the horizontal case, with the child's midpoint taken from its
                // top and bottom edges.
                float scale = (dis - upBound) * (DEFAULT_ZOOM_FACTOR - DEFAULT_ZOOM_INIT) / (tf2 - upBound) + DEFAULT_ZOOM_INIT;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
            return flag;
        } else {
            return 0;
        }
    }
}
