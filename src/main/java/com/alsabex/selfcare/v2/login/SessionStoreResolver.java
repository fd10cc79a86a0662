/*
 * Fetches a SessionStore from Koin only on invoke. It uses the owner's scope plus the qualifier
 * and parameters captured at construction, so nothing is resolved while this object is merely
 * held.
 */
package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import session.SessionStore;
import org.koin.core.qualifier.Qualifier;

public final class SessionStoreResolver implements Function0 {
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public SessionStoreResolver(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The lookup repeats on every call. A null qualifier selects the unqualified definition,
        // and a missing definition fails here.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(SessionStore.class), this.qualifier, this.parameters);
    }
}
