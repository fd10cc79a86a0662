/*
 * Supplies an AppConfig on demand through Koin: each invoke asks the scope Koin associates with
 * the stored component for that type, using the stored qualifier and parameter producer.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import config.AppConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Resolves an {@link AppConfig} from the scope of the given component. */
public final class AppConfigProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Only stores its arguments, which arrive as component, qualifier, parameters; the lookup
     * waits until invoke.
     */
    public AppConfigProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    /**
     * Runs the lookup afresh on every call and returns the result as Object.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AppConfig.class), this.$qualifier, this.$parameters);
    }
}
