/*
 * Returns the same captured fragment from every invoke as a lazy supplier, with no attachment or
 * state check.
 */
package com.alsabex.selfcare.ui.shop;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class ShopFragmentProvider implements Function0 {
    public final Fragment $fragment;

    public ShopFragmentProvider(Fragment fragment) {
        $fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return $fragment;
    }
}
