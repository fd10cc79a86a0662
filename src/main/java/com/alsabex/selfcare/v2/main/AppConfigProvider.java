package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import config.AppConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

/** Resolves an {@link AppConfig} from the scope of the given component. */
public final class AppConfigProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final yr.a_2 $qualifier;

    /**
     * Takes component, qualifier, parameters, in that order. All three are fixed for the life of
     * this provider.
     */
    public AppConfigProvider(ComponentCallbacks componentCallbacks, yr.a_2 qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // A new lookup happens on every invoke, so callers needing one config should keep it.
        return h0_2.H(componentCallbacks).a(Reflection.getOrCreateKotlinClass(AppConfig.class), this.$qualifier, this.$parameters);
    }
}
