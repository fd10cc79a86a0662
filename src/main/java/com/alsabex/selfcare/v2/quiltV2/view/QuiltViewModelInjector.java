/*
 * Resolves a view model by its abstract type. invoke passes the AbstractQuiltViewModel Kotlin
 * class, the stored qualifier and the parameters function to method a of the object h0_2.H returns
 * for the stored component callbacks.
 */
package com.alsabex.selfcare.v2.quiltV2.view;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.v2.quiltV2.viewmodel.AbstractQuiltViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.h0_2;
import qualifier.Qualifier;

public final class QuiltViewModelInjector implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public QuiltViewModelInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // The request names the abstract class, not a subclass, and no result is cached, so each
        // invoke makes the call again.
        return h0_2.H(componentCallbacks).a(Reflection.getOrCreateKotlinClass(AbstractQuiltViewModel.class), this.qualifier, this.parameters);
    }
}
