/*
 * Defers getting the AppService until invoke is called, then fetches it from the Koin scope tied
 * to the stored component, using the stored qualifier and parameter producer.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import appservice.AppService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Resolves an {@link AppService} from the scope of the given component. */
public final class AppServiceProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Nothing is resolved here; the component, qualifier and parameter producer are kept for
     * later.
     */
    public AppServiceProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The component's scope is fetched at call time, on every call, rather than cached in a
        // field.
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AppService.class), this.$qualifier, this.$parameters);
    }
}
