/*
 * Function0 that, on each invoke, resolves an InjectedDependency through the object h0_2.H returns
 * for the stored callbacks, forwarding the qualifier and initializer; nothing is cached here, so
 * repeated calls repeat the lookup.
 */
package app.compat;

import android.content.ComponentCallbacks;

import app.di.InjectedDependency;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

public final class LazyKoinInject implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Function0 initializer;
    public final yr.a_2 qualifier;

    public LazyKoinInject(ComponentCallbacks callbacks, yr.a_2 qualifier, Function0 initializer) {
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.initializer = initializer;
    }

    @Override
    public final Object invoke() {
        return h0_2.H(this.callbacks).a(Reflection.getOrCreateKotlinClass(InjectedDependency.class), this.qualifier, this.initializer);
    }
}
