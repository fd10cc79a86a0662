/*
 * Fetches CredentialsPreferences from the Koin scope of the held component whenever invoke is
 * called, passing the held qualifier and parameter producer; UserStoreProvider makes the same
 * request for the same type.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.CredentialsPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Resolves {@link CredentialsPreferences} from the scope of the given component. */
public final class CredentialsPreferencesProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    public CredentialsPreferencesProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    /**
     * No instance is kept between calls: each call repeats the scope lookup and the get, and the
     * returned Object is whatever the scope yields for that class.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CredentialsPreferences.class), this.$qualifier, this.$parameters);
    }
}
