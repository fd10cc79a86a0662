/*
 * A Function0 whose invoke hands back the stored Fragment itself, the same reference each time,
 * with no lookup or check.
 */
package com.alsabex.selfcare.v2.dashboard.reward;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class RewardFragmentProvider implements Function0 {
    public final Fragment fragment;

    public RewardFragmentProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
