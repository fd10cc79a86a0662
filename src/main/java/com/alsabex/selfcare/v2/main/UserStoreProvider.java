/*
 * Produces CredentialsPreferences from the Koin scope of the stored component each time invoke
 * runs, with the stored qualifier and parameter producer; it asks for the same type as
 * CredentialsPreferencesProvider.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.CredentialsPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Resolves {@link CredentialsPreferences} from the scope of the given component. */
public final class UserStoreProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Stores the component, qualifier and parameter producer in that argument order, without
     * resolving anything.
     */
    public UserStoreProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call performs a new lookup and returns its result as Object.
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CredentialsPreferences.class), this.$qualifier, this.$parameters);
    }
}
