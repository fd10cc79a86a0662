package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.h0_2;
import yr.a_2;

/**
 * Each invoke repeats the lookup, and nothing is cached between calls.
 */
public final class OverscrollWebViewResolver implements Function0 {
    public final a_2 qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public OverscrollWebViewResolver(ComponentCallbacks owner, a_2 qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The key is the concrete OverscrollWebViewImpl class, not an interface, so bindings must
        // be registered under it.
        return h0_2.H(this.owner).a(Reflection.getOrCreateKotlinClass(OverscrollWebViewImpl.class), this.qualifier, this.parameters);
    }
}
