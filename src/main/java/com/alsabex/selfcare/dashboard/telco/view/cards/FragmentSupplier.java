package com.alsabex.selfcare.dashboard.telco.view.cards;

import androidx.fragment.app.g0_2;

import kotlin.jvm.functions.Function0;

/**
 * Returns the same fragment on every call and never creates a new one.
 */
public final class FragmentSupplier implements Function0 {
    public final g0_2 fragment;

    public FragmentSupplier(g0_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
