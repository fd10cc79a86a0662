/*
 * A Function0 that yields the fragment's host activity through requireActivity, which throws
 * IllegalStateException while the fragment is detached.
 */
package com.alsabex.selfcare.v2.faq.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FaqActivityGetter implements Function0 {
    public final Fragment fragment;

    public FaqActivityGetter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
