/*
 * Function0 that keeps a g0_2 fragment from construction and returns that same reference from
 * every invoke call, acting as a supplier.
 */
package com.alsabex.selfcare.v2.usagelogs.view;

import androidx.fragment.app.g0_2;

import kotlin.jvm.functions.Function0;

public final class UsageLogsFragmentHolder implements Function0 {
    public final g0_2 fragment;

    public UsageLogsFragmentHolder(g0_2 fragment) {
        this.fragment = fragment;
    }

    public final Object invoke() {
        return this.fragment;
    }
}
