/*
 * Supplies a LocalizationApi when invoked, by asking the Koin scope of the stored component for
 * that type with the stored qualifier and parameter producer.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import com.alsabex.localization.utility.LocalizationApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Resolves a {@link LocalizationApi} from the scope of the given component. */
public final class LocalizationUtilityProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Arguments are taken as component, qualifier, parameter producer, which differs from the
     * field declaration order; only the parameter order matters to callers.
     */
    public LocalizationUtilityProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    /**
     * The lookup repeats on every call.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(LocalizationApi.class), this.$qualifier, this.$parameters);
    }
}
