/*
 * Resolves a PreferencesStore at the moment invoke is called, from the Koin scope of the stored
 * component, with the stored qualifier and parameter producer passed through unchanged.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import preferences.PreferencesStore;

/** Resolves a {@link PreferencesStore} from the scope of the given component. */
public final class PreferencesStoreProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * The constructor defers all work; the component, qualifier and parameter producer are final,
     * so every invoke uses the same three.
     */
    public PreferencesStoreProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fresh lookup on each call.
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), this.$qualifier, this.$parameters);
    }
}
