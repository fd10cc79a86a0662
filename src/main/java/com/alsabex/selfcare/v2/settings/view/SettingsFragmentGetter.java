/*
 * Function0 that returns the same g0_2 fragment given to its constructor on every invoke, for code
 * that takes a supplier.
 */
package com.alsabex.selfcare.v2.settings.view;

import androidx.fragment.app.g0_2;

import kotlin.jvm.functions.Function0;

public final class SettingsFragmentGetter implements Function0 {
    public final g0_2 fragment;

    public SettingsFragmentGetter(g0_2 fragment) {
        this.fragment = fragment;
    }

    public final Object invoke() {
        return this.fragment;
    }
}
