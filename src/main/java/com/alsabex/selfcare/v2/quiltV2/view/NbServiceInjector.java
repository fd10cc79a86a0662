/*
 * Obtains an NbService when invoke runs. The stored component callbacks go to h0_2.H, and a on its
 * result gets the NbService Kotlin class together with the saved qualifier and parameters
 * function.
 */
package com.alsabex.selfcare.v2.quiltV2.view;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.h0_2;
import nbservice.NbService;
import qualifier.Qualifier;

public final class NbServiceInjector implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public NbServiceInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // Each invoke repeats this call, and the object a returns is passed straight back.
        return h0_2.H(componentCallbacks).a(Reflection.getOrCreateKotlinClass(NbService.class), this.qualifier, this.parameters);
    }
}
