/*
 * Gives out the user guide preferences object on request: invoke looks up the Koin scope of the
 * held component and asks it for UserGuidePreferences with the held qualifier and parameter
 * producer.
 */
package com.alsabex.selfcare.v2.main;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.application.UserGuidePreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

/** Resolves {@link UserGuidePreferences} from the scope of the given component. */
public final class ApplicationDataProvider implements Function0<Object> {
    public final ComponentCallbacks $this_inject;
    public final Function0 $parameters;
    public final org.koin.core.qualifier.Qualifier $qualifier;

    /**
     * Keeps the arguments in their given order of component, qualifier, parameter producer; the
     * fields are final, so each lookup by this instance uses the same three values.
     */
    public ApplicationDataProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(UserGuidePreferences.class), this.$qualifier, this.$parameters);
    }
}
