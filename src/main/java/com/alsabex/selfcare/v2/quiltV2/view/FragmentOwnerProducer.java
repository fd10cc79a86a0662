/*
 * Lazily supplies an owner by returning the constructor's fragment from invoke; the same object
 * comes back each time, with no lookup or copy.
 */
package com.alsabex.selfcare.v2.quiltV2.view;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Supplies the fragment itself as owner. */
public final class FragmentOwnerProducer implements Function0 {
    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
