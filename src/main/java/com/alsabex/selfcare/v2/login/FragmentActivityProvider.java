/*
 * Returns the fragment's host activity on demand. requireActivity throws IllegalStateException if
 * the fragment is not attached when invoke runs.
 */
package com.alsabex.selfcare.v2.login;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

public final class FragmentActivityProvider implements Function0 {
    public final Fragment fragment;

    public FragmentActivityProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
