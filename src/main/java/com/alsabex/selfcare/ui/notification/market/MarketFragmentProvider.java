/*
 * Supplies the captured fragment itself on every invoke, returning the same instance each time
 * without checking whether it is still attached.
 */
package com.alsabex.selfcare.ui.notification.market;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class MarketFragmentProvider implements Function0 {
    public final Fragment $fragment;

    public MarketFragmentProvider(Fragment fragment) {
        $fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment;
    }
}
