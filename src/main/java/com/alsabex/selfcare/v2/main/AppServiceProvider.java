package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import appservice.AppService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

/** Resolves an {@link AppService} from the scope of the given component. */
public final class AppServiceProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final yr.a_2 $qualifier;

    /**
     * Parameters go in as component, qualifier, parameters, a different order from the field
     * declarations.
     */
    public AppServiceProvider(ComponentCallbacks componentCallbacks, yr.a_2 qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Resolution is repeated on each invoke, so callers wanting one instance must hold on to
        // the result.
        return h0_2.H(componentCallbacks).a(Reflection.getOrCreateKotlinClass(AppService.class), this.$qualifier, this.$parameters);
    }
}
