/*
 * Wraps a Fragment as a Function0 whose invoke returns the host activity via requireActivity,
 * throwing if the fragment is not attached.
 */
package com.alsabex.selfcare.util.webview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentActivityProvider implements Function0 {
    public final Fragment fragment;

    public FragmentActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
