/*
 * Holds a fragment's toolbar views and navigation state; BaseFragment.onViewCreated fills them in,
 * and configureToolbar and BackClickListener read them.
 */
package com.alsabex.selfcare.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarHolder {
    public BaseFragment.ToolbarNavigationState navigationState;
    public LinearLayout backLayout;
    public Toolbar toolbar;
    public TextView backTextView;
    public TextView titleView;
    public TextView titleBadgeView;
    public TextView subtitleView;
    public final BaseFragment fragment;

    public ToolbarHolder(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final void setTitle(String title) {
        // Returns without any change until the toolbar has been found.
        if (toolbar == null) {
            return;
        }
        try {
            titleView.setText(title);

            // TextUtils.isEmpty(null) returns true, so this branch always hides the badge and the
            // next check always hides the subtitle; only the title text changes.
            if (!TextUtils.isEmpty(null)) {
                titleBadgeView.setVisibility(View.VISIBLE);
                titleBadgeView.setText(null);
            } else {
                titleBadgeView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(null)) {
                subtitleView.setVisibility(View.VISIBLE);
                subtitleView.setText(null);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
        } catch (Exception | NoClassDefFoundError | NoSuchMethodError e) {
            e.printStackTrace();
        }
    }
}
