/*
 * Function0 whose invoke always returns the g0_2 fragment captured in the constructor, so it can
 * be passed wherever a supplier is needed.
 */
package com.alsabex.selfcare.v2.usagelogs.view;

import androidx.fragment.app.g0_2;

import kotlin.jvm.functions.Function0;

public final class UsageLogsFragmentGetter implements Function0 {
    public final g0_2 fragment;

    public UsageLogsFragmentGetter(g0_2 fragment) {
        this.fragment = fragment;
    }

    public final Object invoke() {
        return this.fragment;
    }
}
