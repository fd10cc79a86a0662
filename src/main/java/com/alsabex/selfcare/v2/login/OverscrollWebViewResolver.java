/*
 * Resolves an OverscrollWebViewImpl from the owner's Koin scope when invoked. The qualifier and
 * parameter supplier captured at construction are passed through unchanged.
 */
package com.alsabex.selfcare.v2.login;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

public final class OverscrollWebViewResolver implements Function0 {
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks owner;

    public OverscrollWebViewResolver(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // A null qualifier picks the unqualified definition. A shared or fresh instance depends on
        // how the Koin module declares it.
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(OverscrollWebViewImpl.class), this.qualifier, this.parameters);
    }
}
