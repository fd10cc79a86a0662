/*
 * A Function0 that supplies the host activity of the given fragment, raising IllegalStateException
 * through requireActivity before attachment or after detachment.
 */
package com.alsabex.selfcare.v2.faq.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FaqActivitySupplier implements Function0 {
    public final Fragment fragment;

    public FaqActivitySupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
