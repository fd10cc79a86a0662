/*
 * Provides the host activity of the stored fragment per invoke, via requireActivity, which throws
 * IllegalStateException while the fragment is unattached.
 */
package com.alsabex.selfcare.ui.esim;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class EsimFragmentActivityProvider implements Function0 {
    public final Fragment fragment;

    public EsimFragmentActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
