/*
 * A typed Function0 that resolves CredentialsPreferences from the Koin container reached through
 * the stored ComponentCallbacks. The qualifier picks the definition, and the parameter supplier
 * feeds that definition's arguments.
 */
package com.alsabex.selfcare.v2.faq.view;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.CredentialsPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class InjectUserAccountLazy implements Function0<CredentialsPreferences> {
    public final Function0 parameters;
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;

    public InjectUserAccountLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final CredentialsPreferences invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // Koin is queried again on each call and throws if nothing matches the type and qualifier,
        // and the cast returns the result as CredentialsPreferences.
        return (CredentialsPreferences) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(CredentialsPreferences.class), this.qualifier, this.parameters);
    }
}
