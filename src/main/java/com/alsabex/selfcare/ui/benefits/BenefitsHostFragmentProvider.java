/*
 * Wraps a fragment so that code expecting a Function0 can obtain it later.
 */
package com.alsabex.selfcare.ui.benefits;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class BenefitsHostFragmentProvider implements Function0 {
    public final Fragment fragment;

    public BenefitsHostFragmentProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No copy is made; each call returns the stored reference unchanged.
        return this.fragment;
    }
}
