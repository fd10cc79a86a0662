/*
 * Supplies the fragment it was built with as a no-argument Kotlin function; invoke returns that
 * same object each time, without copying or null checks.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class PayoutBillFragmentSupplier implements Function0 {
    public final Fragment fragment;

    public PayoutBillFragmentSupplier(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
