/*
 * Holds what is needed to resolve a DeviceInfoProvider from the Koin container of the stored
 * component, and performs that lookup each time invoke is called.
 */
package com.alsabex.selfcare.ui.activity;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


import appinfo.DeviceInfoProvider;
import org.koin.core.qualifier.Qualifier;

public final class ActivityRepositoryProvider implements Function0 {
    /**
     * Serves only as the handle for finding the Koin instance in invoke.
     */
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ActivityRepositoryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The Java class is turned into a KClass because Koin's get is keyed by KClass; a missing
        // definition makes this throw.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(DeviceInfoProvider.class), this.qualifier, this.parameters);
    }
}
