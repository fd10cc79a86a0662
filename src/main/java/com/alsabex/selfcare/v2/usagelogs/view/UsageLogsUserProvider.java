/*
 * Function0 that fetches MultiLinePreferences when invoked. It passes owner to h0_2.H and calls
 * a() on the result with that class's Kotlin class, the stored qualifier and the parameters
 * supplier.
 */
package com.alsabex.selfcare.v2.usagelogs.view;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.MultiLinePreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

import qualifier.Qualifier;

public final class UsageLogsUserProvider implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public UsageLogsUserProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    /**
     * No result is kept here, so every invoke repeats the whole lookup against owner.
     */
    public final Object invoke() {
        return h0_2.H(this.owner).a(Reflection.getOrCreateKotlinClass(MultiLinePreferences.class), this.qualifier, this.parameters);
    }
}
