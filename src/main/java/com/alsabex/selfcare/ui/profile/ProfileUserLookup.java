/*
 * Produces a UserPreferences object on each invoke by handing the captured ComponentCallbacks to
 * h0_2.H and calling a on its result with the UserPreferences Kotlin class, the qualifier and the
 * parameter supplier.
 */
package com.alsabex.selfcare.ui.profile;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.UserPreferences;

import di.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

public final class ProfileUserLookup implements Function0 {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public ProfileUserLookup(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        $this_inject = componentCallbacks;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The lookup repeats on every invoke; nothing here caches the returned object.
        return h0_2.H($this_inject).a(Reflection.getOrCreateKotlinClass(UserPreferences.class), $qualifier, $parameters);
    }
}
