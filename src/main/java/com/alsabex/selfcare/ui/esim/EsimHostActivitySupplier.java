/*
 * Supplies the stored fragment's activity lazily; invoke calls requireActivity, which throws
 * IllegalStateException if the fragment is not attached then.
 */
package com.alsabex.selfcare.ui.esim;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class EsimHostActivitySupplier implements Function0 {
    public final Fragment fragment;

    public EsimHostActivitySupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
