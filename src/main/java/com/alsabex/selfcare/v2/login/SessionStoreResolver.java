package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.h0_2;
import session.SessionStore;
import yr.a_2;

/**
 * Nothing is resolved at construction. Each invoke repeats the lookup, because this class keeps no
 * cached result.
 */
public final class SessionStoreResolver implements Function0 {
    public final a_2 qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public SessionStoreResolver(ComponentCallbacks owner, a_2 qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The requested type is SessionStore. The stored qualifier and parameters are forwarded
        // unchanged on every call.
        return h0_2.H(this.owner).a(Reflection.getOrCreateKotlinClass(SessionStore.class), this.qualifier, this.parameters);
    }
}
