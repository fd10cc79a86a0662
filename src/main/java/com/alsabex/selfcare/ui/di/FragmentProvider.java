/*
 * Wraps one g0_2 instance as a no-argument function; every invoke returns that same stored object
 * and never a new one.
 */
package com.alsabex.selfcare.ui.di;

import androidx.fragment.app.g0_2;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider implements Function0 {
    public final g0_2 fragment;

    public FragmentProvider(g0_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
