package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import app.auth.signin.AnalyticsTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.h0_2;
import yr.a_2;

/**
 * This is identical to AnalyticsTrackerResolver. Both request AnalyticsTracker, and each invoke
 * repeats the lookup without caching.
 */
public final class AnalyticsResolver implements Function0 {
    public final a_2 qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public AnalyticsResolver(ComponentCallbacks owner, a_2 qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Qualifier and parameters are forwarded unchanged on every call.
        return h0_2.H(this.owner).a(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), this.qualifier, this.parameters);
    }
}
