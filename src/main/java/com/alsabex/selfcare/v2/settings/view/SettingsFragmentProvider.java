/*
 * Function0 that hands back the g0_2 fragment stored at construction each time invoke is called,
 * for callers expecting a supplier.
 */
package com.alsabex.selfcare.v2.settings.view;

import androidx.fragment.app.g0_2;

import kotlin.jvm.functions.Function0;

public final class SettingsFragmentProvider implements Function0 {
    public final g0_2 fragment;

    public SettingsFragmentProvider(g0_2 fragment) {
        this.fragment = fragment;
    }

    public final Object invoke() {
        return this.fragment;
    }
}
