/*
 * Supplies an object on demand. Each invoke calls get on h0_2.H(callbacks), passing the Kotlin
 * class of the class imported from app.analytics3, the stored qualifier and the stored parameter
 * function. Nothing is cached here, so every invoke repeats the lookup, and any failure surfaces
 * at that call.
 */
package com.alsabex.selfcare.ui.di;

import app.analytics3.FirebaseEventTracker;

import android.content.ComponentCallbacks;

import injection.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

public final class KoinServiceLazy implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinServiceLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return h0_2.H(this.callbacks).get(Reflection.getOrCreateKotlinClass(FirebaseEventTracker.class), this.qualifier, this.parameters);
    }
}
