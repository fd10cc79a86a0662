/*
 * Function0 that returns the stored g0_2 fragment unchanged on every invoke, letting code that
 * expects a supplier reach this fragment.
 */
package com.alsabex.selfcare.v2.usagelogs.view;

import androidx.fragment.app.g0_2;

import kotlin.jvm.functions.Function0;

public final class UsageLogsFragmentProvider implements Function0 {
    public final g0_2 fragment;

    public UsageLogsFragmentProvider(g0_2 fragment) {
        this.fragment = fragment;
    }

    public final Object invoke() {
        return this.fragment;
    }
}
