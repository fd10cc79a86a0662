/*
 * Looks up the ContentRepository binding in Koin on each invoke(), using the Koin instance tied to
 * the stored component together with the stored qualifier and parameter supplier.
 */
package com.alsabex.selfcare.ui.fragment;

import android.content.ComponentCallbacks;

import app.device.context.ContentRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ServiceInjector implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ServiceInjector(final ComponentCallbacks componentCallbacks, final Qualifier qualifier, final Function0 function0) {
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        // Nothing is kept between calls, so each invoke() repeats the container lookup.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.owner)
                .get(Reflection.getOrCreateKotlinClass(ContentRepository.class), this.qualifier, this.parameters);
    }
}
