/*
 * Resolves CredentialsPreferences from the owner's Koin scope on each invoke. The qualifier and
 * parameter supplier are captured at construction and passed through untouched.
 */
package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.CredentialsPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class UserAddressResolver implements Function0 {
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public UserAddressResolver(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Each call repeats the lookup, so a missing definition surfaces here. A null qualifier
        // targets the unqualified binding, and sharing depends on the module's declaration.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(CredentialsPreferences.class), this.qualifier, this.parameters);
    }
}
