/*
 * Asks the Koin container, reached through the given ComponentCallbacks, for a BillsRepository on
 * every invoke(), using the stored qualifier and parameters. Whether the same instance comes back
 * depends on how BillsRepository is declared in Koin. As a Function0, it can be handed to code
 * that resolves lazily.
 */
package com.alsabex.selfcare.ui.dialog;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.core.repository.BillsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


import org.koin.core.qualifier.Qualifier;

public final class KoinLazyResolver implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public KoinLazyResolver(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(BillsRepository.class), this.qualifier, this.parameters);
    }
}
