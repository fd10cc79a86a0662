package com.alsabex.selfcare.v2.main;

import com.alsabex.selfcare.v2.main.menu.view.BottomNav;

import menu.MenuListener;

public final class MainNavigationBinder implements MenuListener {
    public final MainActivity mainActivity;
    public final BottomNav $bottomNav;
    public final BottomNav $secondaryBottomNav;

    /**
     * The second argument becomes the primary bottom nav and the third the secondary. Both share a
     * type, so a swap compiles.
     */
    public MainNavigationBinder(MainActivity mainActivity, BottomNav bottomNav, BottomNav bottomNav2) {
        this.mainActivity = mainActivity;
        this.$bottomNav = bottomNav;
        this.$secondaryBottomNav = bottomNav2;
    }
}
