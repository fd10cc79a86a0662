/*
 * Returns the activity hosting the fragment whenever invoked, using requireActivity, which throws
 * IllegalStateException for a fragment not attached yet.
 */
package com.alsabex.selfcare.ui.esim;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class EsimParentActivitySupplier implements Function0 {
    public final Fragment fragment;

    public EsimParentActivitySupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
