/*
 * Hands back the captured fragment unchanged whenever invoke runs; no lifecycle check is made, so
 * a detached fragment is returned as is.
 */
package com.alsabex.selfcare.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ProfileFragmentProvider implements Function0 {
    public final Fragment $fragment;

    public ProfileFragmentProvider(Fragment fragment) {
        $fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return $fragment;
    }
}
