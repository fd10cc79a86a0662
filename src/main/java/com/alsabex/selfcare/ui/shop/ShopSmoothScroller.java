package com.alsabex.selfcare.ui.shop;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ShopSmoothScroller extends LinearSmoothScroller {
    public ShopSmoothScroller(Context context, int i) {
        super(context);
    }

    // Snaps the target view to the start of the list.
    @Override
    public final int getVerticalSnapPreference() {
        // -1 equals LinearSmoothScroller.SNAP_TO_START; 1 would snap to the end.
        return -1;
    }
}
