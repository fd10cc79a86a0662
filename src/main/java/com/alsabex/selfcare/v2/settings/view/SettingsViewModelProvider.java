/*
 * Function0 that looks up a SettingsViewModel when invoked. It passes owner to h0_2.H and calls
 * a() on the result with SettingsViewModel's Kotlin class, the stored qualifier and the parameters
 * supplier.
 */
package com.alsabex.selfcare.v2.settings.view;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

import qualifier.Qualifier;

import settings.SettingsViewModel;

public final class SettingsViewModelProvider implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SettingsViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    /**
     * The lookup runs on every invoke and nothing is cached here.
     */
    public final Object invoke() {
        return h0_2.H(this.owner).a(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), this.qualifier, this.parameters);
    }
}
