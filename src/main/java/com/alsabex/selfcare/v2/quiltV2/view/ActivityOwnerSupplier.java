package com.alsabex.selfcare.v2.quiltV2.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Supplies the hosting activity of the fragment as owner. */
public final class ActivityOwnerSupplier implements Function0 {
    public final Fragment fragment;

    public ActivityOwnerSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so call only
        // while it is attached.
        return this.fragment.requireActivity();
    }
}
