package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.UserPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.h0_2;
import yr.a_2;

/**
 * This behaves the same as UserResolverPrimary, UserResolverTertiary and UserProfileResolver. All
 * four request UserPreferences.
 */
public final class UserResolverSecondary implements Function0 {
    public final a_2 qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public UserResolverSecondary(ComponentCallbacks owner, a_2 qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on every invoke and nothing is cached. Qualifier and parameters pass
        // through unchanged.
        return h0_2.H(this.owner).a(Reflection.getOrCreateKotlinClass(UserPreferences.class), this.qualifier, this.parameters);
    }
}
