/*
 * Supplies, on each invoke, the preferences object imported from the local user data package,
 * fetched from the Koin scope of the stored component with the stored qualifier and parameter
 * producer.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.CleverTapPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Resolves {@link CleverTapPreferences} from the scope of the given component. */
public final class UserDataProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Only stores the arguments, given as component, qualifier, parameter producer; no lookup is
     * made until invoke.
     */
    public UserDataProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every call repeats the lookup and returns its result as Object.
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CleverTapPreferences.class), this.$qualifier, this.$parameters);
    }
}
