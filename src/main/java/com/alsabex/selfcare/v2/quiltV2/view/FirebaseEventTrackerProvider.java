/*
 * Follows the same steps as FirebaseEventTrackerInjector. invoke gives the stored callbacks to
 * h0_2.H and calls a on the result with the FirebaseEventTracker class, the stored qualifier and
 * the unevaluated parameters function, then returns what a gives back.
 */
package com.alsabex.selfcare.v2.quiltV2.view;

import android.content.ComponentCallbacks;

import app.analytics3.FirebaseEventTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.h0_2;
import qualifier.Qualifier;

public final class FirebaseEventTrackerProvider implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public FirebaseEventTrackerProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // Because nothing is memoized, two invoke calls make two separate calls to a.
        return h0_2.H(componentCallbacks).a(Reflection.getOrCreateKotlinClass(FirebaseEventTracker.class), this.qualifier, this.parameters);
    }
}
