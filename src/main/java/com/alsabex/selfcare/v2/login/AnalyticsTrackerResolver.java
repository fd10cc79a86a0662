/*
 * Defers resolution of an AnalyticsTracker, the same type AnalyticsResolver looks up, until invoke
 * runs against the owner's Koin scope, using the qualifier and parameters captured at
 * construction.
 */
package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import app.auth.signin.AnalyticsTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class AnalyticsTrackerResolver implements Function0 {
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public AnalyticsTrackerResolver(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Every invoke repeats the lookup, so a definition missing from the scope fails here
        // rather than when this object is built.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), this.qualifier, this.parameters);
    }
}
