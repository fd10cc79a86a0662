package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.CredentialsPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.h0_2;
import yr.a_2;

/**
 * Nothing is resolved at construction. Each invoke repeats the lookup, and nothing is cached
 * between calls.
 */
public final class UserAddressResolver implements Function0 {
    public final a_2 qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public UserAddressResolver(ComponentCallbacks owner, a_2 qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The requested type is CredentialsPreferences, so the result has that type whatever this
        // class is called.
        return h0_2.H(this.owner).a(Reflection.getOrCreateKotlinClass(CredentialsPreferences.class), this.qualifier, this.parameters);
    }
}
