/*
 * Wraps a fragment as a no-argument Kotlin function whose invoke returns that same fragment every
 * time, unchanged and unchecked.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class PayoutBillParentSupplier implements Function0 {
    public final Fragment fragment;

    public PayoutBillParentSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
