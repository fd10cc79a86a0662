/*
 * Fetches UserPreferences from the owner's Koin scope only when invoked. The qualifier and
 * parameter supplier are fixed at construction and forwarded unchanged.
 */
package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.UserPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class UserResolverSecondary implements Function0 {
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public UserResolverSecondary(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each invoke redoes the lookup. A singleton definition yields the same object each time,
        // while a factory definition yields a new one.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(UserPreferences.class), this.qualifier, this.parameters);
    }
}
