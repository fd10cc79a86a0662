/*
 * Click listener that asks a FragmentNavigator to create a fragment chosen by the action value.
 */
package com.alsabex.selfcare.ui.fragment;

import android.view.View;

import app.listeners.FragmentNavigator;

public final class ToolbarActionClickListener implements View.OnClickListener {
    public final int action;
    public final FragmentNavigator navigator;

    public ToolbarActionClickListener(FragmentNavigator navigator, int action) {
        this.action = action;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
        int i;
        int action = this.action;
        FragmentNavigator fragmentNavigator = this.navigator;
        // Action 0, set on the roaming network button, requests code 14002; any other action, such
        // as 1 for the local network button, requests 14001, and both calls pass true and null.
        switch (action) {
            case 0:
                i = BaseFragment.DEFAULT_CODE;
                fragmentNavigator.createFragment(14002, true, null);
                return;
            default:
                i = BaseFragment.DEFAULT_CODE;
                fragmentNavigator.createFragment(14001, true, null);
                return;
        }
    }
}
