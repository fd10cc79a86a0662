/*
 * Looks up an EventTracker when invoked. It passes the stored ComponentCallbacks to h0_2.H, then
 * calls get on the result with the EventTracker Kotlin class, the qualifier and the parameters
 * function.
 */
package com.alsabex.selfcare.ui.esim;

import android.content.ComponentCallbacks;

import app.analytics3.EventTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

import qualifiers.ScopeQualifier;

public final class BillingKoinInjector implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;
    public final ScopeQualifier qualifier;

    public BillingKoinInjector(ComponentCallbacks componentCallbacks, ScopeQualifier qualifier, Function0 parameters) {
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so each invoke repeats the lookup, and the parameters function
        // is passed along without being called by this class.
        return h0_2.H(this.callbacks).get(Reflection.getOrCreateKotlinClass(EventTracker.class), this.qualifier, this.parameters);
    }
}
