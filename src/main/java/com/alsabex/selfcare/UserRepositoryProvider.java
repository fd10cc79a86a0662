/*
 * A Function0 that looks up UserPreferences in Koin when invoked. The owner, qualifier and
 * parameter supplier are fixed at construction and reused on every call.
 */
package com.alsabex.selfcare;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.UserPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import org.koin.core.qualifier.Qualifier;

public final class UserRepositoryProvider implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public UserRepositoryProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        // The scope is found from the owner at call time, not at construction. A null qualifier
        // selects the unqualified definition, and a missing one makes Koin throw.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(UserPreferences.class), this.qualifier, this.parameters);
    }
}
