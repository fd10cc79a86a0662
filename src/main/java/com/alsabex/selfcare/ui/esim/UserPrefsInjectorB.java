/*
 * Resolves a PhoneNumberFormatter on each invoke. It hands the stored ComponentCallbacks to
 * h0_2.H, then calls get on the result with the formatter's Kotlin class, the qualifier and the
 * parameters function. No result is kept, so every call repeats the lookup.
 */
package com.alsabex.selfcare.ui.esim;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.PhoneNumberFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

import qualifiers.ScopeQualifier;

public final class UserPrefsInjectorB implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 parameters;
    public final ScopeQualifier qualifier;

    public UserPrefsInjectorB(ComponentCallbacks componentCallbacks, ScopeQualifier qualifier, Function0 parameters) {
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return h0_2.H(this.callbacks).get(Reflection.getOrCreateKotlinClass(PhoneNumberFormatter.class), this.qualifier, this.parameters);
    }
}
