/*
 * Function0 that fetches GlobalConfigPreferences when invoked. It passes owner to h0_2.H and calls
 * a() on the result with that class's Kotlin class, the stored qualifier and the parameters
 * supplier.
 */
package com.alsabex.selfcare.v2.usagelogs.view;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

import preferences.GlobalConfigPreferences;

import qualifier.Qualifier;

public final class UsageLogsViewModelProvider2 implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public UsageLogsViewModelProvider2(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    /**
     * Nothing is cached here, so each invoke runs the lookup again against owner.
     */
    public final Object invoke() {
        return h0_2.H(this.owner).a(Reflection.getOrCreateKotlinClass(GlobalConfigPreferences.class), this.qualifier, this.parameters);
    }
}
