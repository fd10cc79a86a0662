/*
 * Looks up the CredentialsPreferences binding in Koin on each invoke(), using the Koin instance
 * tied to the stored component together with the stored qualifier and parameter supplier.
 */
package com.alsabex.selfcare.ui.fragment;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.CredentialsPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class SessionInjector implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SessionInjector(final ComponentCallbacks componentCallbacks, final Qualifier qualifier, final Function0 function0) {
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        // UserInjector requests this same type, so the two differ only in the qualifier and
        // parameters they are given.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.owner)
                .get(Reflection.getOrCreateKotlinClass(CredentialsPreferences.class), this.qualifier, this.parameters);
    }
}
