/*
 * Wraps one g0_2 instance as a Kotlin Function0, so that every invoke() returns that same
 * instance.
 */
package com.alsabex.selfcare.ui.countries;

import androidx.fragment.app.g0_2;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    public final g0_2 fragment;

    public FragmentSupplier(g0_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
