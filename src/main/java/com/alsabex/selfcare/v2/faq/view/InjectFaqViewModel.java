/*
 * A Function0 that, on each invoke, requests a ContentRepository by passing its Kotlin class, the
 * stored qualifier and the parameter supplier to the a method of the object that h0_2.H returns
 * for the ComponentCallbacks.
 */
package com.alsabex.selfcare.v2.faq.view;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

import app.device.context.ContentRepository;

import qualifiers.Qualifier;

public final class InjectFaqViewModel implements Function0 {
    public final Function0 parameters;
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;

    public InjectFaqViewModel(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // Nothing is stored between calls, so every invoke repeats this request.
        return h0_2.H(componentCallbacks).a(Reflection.getOrCreateKotlinClass(ContentRepository.class), this.qualifier, this.parameters);
    }
}
