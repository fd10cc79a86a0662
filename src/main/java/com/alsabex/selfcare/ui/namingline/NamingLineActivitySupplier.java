/*
 * Returns the captured fragment's host activity each time invoke runs; requireActivity throws
 * IllegalStateException if the fragment is detached at that moment.
 */
package com.alsabex.selfcare.ui.namingline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class NamingLineActivitySupplier implements Function0 {
    public final Fragment $fragment;

    public NamingLineActivitySupplier(Fragment fragment) {
        $fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return $fragment.requireActivity();
    }
}
