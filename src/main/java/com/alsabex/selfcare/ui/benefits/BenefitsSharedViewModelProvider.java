/*
 * Resolves a FirebaseEventTracker through getKoinScope for the stored component. Koin uses the
 * component's own scope when it has one and the root scope otherwise, so scoped definitions can be
 * reached.
 */
package com.alsabex.selfcare.ui.benefits;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import app.analytics3.FirebaseEventTracker;
import org.koin.core.qualifier.Qualifier;

public final class BenefitsSharedViewModelProvider implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public BenefitsSharedViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The lookup runs anew on each call; Koin throws if the scope cannot supply a matching
        // definition.
        return AndroidKoinScopeExtKt.getKoinScope(this.callbacks).get(Reflection.getOrCreateKotlinClass(FirebaseEventTracker.class), this.qualifier, this.parameters);
    }
}
