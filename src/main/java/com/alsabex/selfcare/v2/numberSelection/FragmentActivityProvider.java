/*
 * Defers access to a fragment's hosting activity. Each invoke asks the stored fragment through
 * requireActivity, which throws IllegalStateException while the fragment is not attached, so
 * invoke should only run after attachment.
 */
package com.alsabex.selfcare.v2.numberSelection;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Supplies the hosting activity of the fragment. */
public final class FragmentActivityProvider implements Function0 {
    public final Fragment fragment;

    public FragmentActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
