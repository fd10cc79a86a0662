/*
 * Returns requireActivity() on each invoke, so the result follows the fragment's current host and
 * throws IllegalStateException if there is none.
 */
package com.alsabex.selfcare.v2.login;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class FragmentActivityProviderE implements Function0 {
    public final Fragment fragment;

    public FragmentActivityProviderE(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
