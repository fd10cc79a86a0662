/*
 * On each invoke, requireActivity yields the fragment's host activity, or throws
 * IllegalStateException when the fragment is detached at that point.
 */
package com.alsabex.selfcare.ui.esim;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class EsimSheetActivitySupplier implements Function0 {
    public final Fragment fragment;

    public EsimSheetActivitySupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
