/*
 * Supplies an object on demand. Each invoke calls get on h0_2.H(callbacks), passing the Kotlin
 * class of the class imported from the local user data package, the stored qualifier and the
 * stored parameter function. Nothing is cached here, so every invoke repeats the lookup, and any
 * failure surfaces at that call.
 */
package com.alsabex.selfcare.ui.di;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.CleverTapPreferences;

import injection.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

public final class KoinUserLazy implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public KoinUserLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return h0_2.H(this.callbacks).get(Reflection.getOrCreateKotlinClass(CleverTapPreferences.class), this.qualifier, this.parameters);
    }
}
