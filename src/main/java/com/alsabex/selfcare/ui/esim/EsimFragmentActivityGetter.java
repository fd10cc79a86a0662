/*
 * Gives the fragment's current activity on every invoke; requireActivity throws
 * IllegalStateException if the fragment is detached at that moment.
 */
package com.alsabex.selfcare.ui.esim;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class EsimFragmentActivityGetter implements Function0 {
    public final Fragment fragment;

    public EsimFragmentActivityGetter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
