/*
 * Resolves PhoneNumberFormatter from Koin via the stored ComponentCallbacks, passing on the
 * qualifier and parameter supplier given at construction. It wraps the lookup as a Function0, so
 * it happens only when invoke is called.
 */
package com.alsabex.selfcare.util.webview;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.PhoneNumberFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


import org.koin.core.qualifier.Qualifier;

public final class UserSubscriptionInjector implements Function0 {
    public final Function0 parameters;
    public final ComponentCallbacks componentCallbacks;
    public final Qualifier qualifier;

    public UserSubscriptionInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.componentCallbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // The lookup is repeated on each call with nothing stored, and Koin throws when no
        // PhoneNumberFormatter definition matches the qualifier.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(PhoneNumberFormatter.class), this.qualifier, this.parameters);
    }
}
