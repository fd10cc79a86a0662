/*
 * A typed Function0 that fetches a ContentRepository from Koin through the stored
 * ComponentCallbacks, forwarding the qualifier and parameter supplier unchanged. Because it is
 * typed, callers receive the repository type directly instead of a bare Object.
 */
package com.alsabex.selfcare.v2.faq.view;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.device.context.ContentRepository;

import org.koin.core.qualifier.Qualifier;

public final class InjectFaqViewModelLazy implements Function0<ContentRepository> {
    public final Function0 parameters;
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;

    public InjectFaqViewModelLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final ContentRepository invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // Each invoke repeats the Koin lookup, which throws when no matching definition exists,
        // and the cast then narrows the result to ContentRepository.
        return (ContentRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ContentRepository.class), this.qualifier, this.parameters);
    }
}
