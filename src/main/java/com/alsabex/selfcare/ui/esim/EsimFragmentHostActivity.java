/*
 * Each invoke returns the fragment's host activity from requireActivity, which throws
 * IllegalStateException when no activity is attached at that time.
 */
package com.alsabex.selfcare.ui.esim;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class EsimFragmentHostActivity implements Function0 {
    public final Fragment fragment;

    public EsimFragmentHostActivity(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
