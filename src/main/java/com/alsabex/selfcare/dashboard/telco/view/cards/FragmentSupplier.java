/*
 * Wraps a fragment as a no-argument function whose invoke always returns that same instance, so it
 * can be passed wherever a Function0 is expected.
 */
package com.alsabex.selfcare.dashboard.telco.view.cards;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
