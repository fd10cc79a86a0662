/*
 * Forwards bottom menu section selections to the main activity: on each selection it fetches the
 * activity's dashboard controller and asks it to navigate to the chosen screen.
 */
package com.alsabex.selfcare.v2.main;

import android.os.Bundle;

import com.alsabex.selfcare.v2.main.menu.view.BottomNav;
import com.alsabex.selfcare.v2.main.navigation.data.Screen;

import menu.MenuListener;
import navigation.ScreenNavigator;

public final class MainNavigationBinder implements MenuListener {
    public final MainActivity mainActivity;
    public final BottomNav bottomNav;
    public final BottomNav secondaryBottomNav;

    public MainNavigationBinder(MainActivity mainActivity, BottomNav bottomNav, BottomNav bottomNav2) {
        this.mainActivity = mainActivity;
        this.bottomNav = bottomNav;
        this.secondaryBottomNav = bottomNav2;
    }

    /** A tapped tab is shown by the activity's navigator, with the arguments passed along. */
    @Override
    public void onSectionSelected(Screen screen, int itemId, Bundle args, boolean reselect) {
        // The navigator is fetched for each selection, and the call is skipped when it or the
        // screen is null; a reselect takes the same path.
        ScreenNavigator navigator = mainActivity.getDashboardController();
        if (screen != null && navigator != null) {
            navigator.navigateTo(screen, args);
        }
    }
}
