/*
 * Lazily resolves UserPreferences from Koin for the given owner. The qualifier and parameter
 * supplier captured at construction are applied on every invoke call.
 */
package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.UserPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class UserResolverPrimary implements Function0 {
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public UserResolverPrimary(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The lookup repeats per call, and an undeclared definition fails at this point. A null
        // qualifier means the unqualified binding.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(UserPreferences.class), this.qualifier, this.parameters);
    }
}
