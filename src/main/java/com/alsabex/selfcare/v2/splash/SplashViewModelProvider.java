/*
 * Function0 that resolves the splash screen's LaunchViewModel from Koin when invoked. It uses the
 * Koin instance reachable from owner, plus the stored qualifier and parameter supplier.
 */
package com.alsabex.selfcare.v2.splash;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.v2.splash.viewmodel.LaunchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import org.koin.core.qualifier.Qualifier;

public final class SplashViewModelProvider implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SplashViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    /**
     * Each invoke performs a fresh Koin get, and Koin throws if no LaunchViewModel definition
     * matches the qualifier.
     */
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(LaunchViewModel.class), this.qualifier, this.parameters);
    }
}
