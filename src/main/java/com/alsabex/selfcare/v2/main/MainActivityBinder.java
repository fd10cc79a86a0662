/*
 * Keeps a reference to the main activity as a navigation listener; it declares no methods of its
 * own.
 */
package com.alsabex.selfcare.v2.main;

import app.navigation.NavigationListener;

public final class MainActivityBinder implements NavigationListener {
    public final MainActivity mainActivity;

    public MainActivityBinder(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
