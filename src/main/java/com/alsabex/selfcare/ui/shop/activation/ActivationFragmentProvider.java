/*
 * Acts as a lazy supplier of the captured fragment: invoke simply returns it, whether or not it is
 * currently attached.
 */
package com.alsabex.selfcare.ui.shop.activation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ActivationFragmentProvider implements Function0 {
    public final Fragment $fragment;

    public ActivationFragmentProvider(Fragment fragment) {
        $fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return $fragment;
    }
}
