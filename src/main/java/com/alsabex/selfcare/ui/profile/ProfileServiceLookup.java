/*
 * Supplies a ProfileRepository on demand: invoke passes the captured ComponentCallbacks to h0_2.H,
 * then calls a on that result with the repository's Kotlin class, the stored qualifier and the
 * stored parameter supplier.
 */
package com.alsabex.selfcare.ui.profile;

import android.content.ComponentCallbacks;

import di.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

import repository.ProfileRepository;

public final class ProfileServiceLookup implements Function0 {
    /**
     * All three fields are fixed at construction and forwarded as given, nulls included.
     */
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final Qualifier $qualifier;

    public ProfileServiceLookup(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        $this_inject = componentCallbacks;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return h0_2.H($this_inject).a(Reflection.getOrCreateKotlinClass(ProfileRepository.class), $qualifier, $parameters);
    }
}
