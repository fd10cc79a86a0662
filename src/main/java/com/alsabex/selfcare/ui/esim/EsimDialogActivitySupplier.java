/*
 * Returns the fragment's host activity on each invoke through requireActivity, which throws
 * IllegalStateException when the fragment is not attached.
 */
package com.alsabex.selfcare.ui.esim;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class EsimDialogActivitySupplier implements Function0 {
    public final Fragment fragment;

    public EsimDialogActivitySupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
