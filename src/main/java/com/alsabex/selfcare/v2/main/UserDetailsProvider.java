/*
 * Resolves UserPreferences lazily: invoke asks the Koin scope belonging to the held component for
 * that type, passing the held qualifier and parameter producer.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.UserPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Resolves {@link UserPreferences} from the scope of the given component. */
public final class UserDetailsProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Keeps its arguments for later; constructing one has no effect on any scope.
     */
    public UserDetailsProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The component's scope is looked up again on each call rather than kept in a field.
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(UserPreferences.class), this.$qualifier, this.$parameters);
    }
}
