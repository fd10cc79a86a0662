/*
 * Provides the app's event tracker lazily: calling invoke resolves that tracker type from the Koin
 * scope linked to the stored component, with the stored qualifier and parameter producer.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import app.analytics3.FirebaseEventTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Resolves a {@link FirebaseEventTracker} from the scope of the given component. */
public final class FirebaseEventTrackerProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Construction only stores references, so building this object has no effect on the scope; the
     * first lookup happens in invoke.
     */
    public FirebaseEventTrackerProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    /**
     * Each call performs a new lookup.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(FirebaseEventTracker.class), this.$qualifier, this.$parameters);
    }
}
