/*
 * Hands out a MainService on demand: invoke looks up the Koin scope of the kept component and
 * requests MainService from it, passing the kept qualifier and parameter producer.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import mainservice.MainService;

/** Resolves a {@link MainService} from the scope of the given component. */
public final class MainServiceProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Stores its three arguments and does nothing else.
     */
    public MainServiceProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    /**
     * The result is returned as Object, as Function0 requires, and is fetched anew on each call.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(MainService.class), this.$qualifier, this.$parameters);
    }
}
