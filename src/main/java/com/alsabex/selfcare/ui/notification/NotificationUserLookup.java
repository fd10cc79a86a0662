/*
 * Looks up a CredentialsPreferences instance from Koin each time invoke runs, using the container
 * reached through the captured ComponentCallbacks and forwarding the stored qualifier and
 * parameter supplier unchanged.
 */
package com.alsabex.selfcare.ui.notification;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.CredentialsPreferences;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class NotificationUserLookup implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public NotificationUserLookup(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        $this_inject = componentCallbacks;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // getKoin returns the container tied to the component; get resolves the definition for
        // that Kotlin class and qualifier, throwing if none matches.
        return ComponentCallbackExtKt.getKoin($this_inject).get(Reflection.getOrCreateKotlinClass(CredentialsPreferences.class), $qualifier, $parameters);
    }
}
