/*
 * Resolves a Dependency on demand. The constructor only stores the ComponentCallbacks, qualifier
 * and parameter function, and invoke uses them to look up the container through h0_2.H.
 */
package app.di;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

import core.Dependency;

import yr.a_2;

public final class DependencyProvider implements Function0 {

    public final ComponentCallbacks callbacks;
    public final Function0 parameters;
    public final a_2 qualifier;

    public DependencyProvider(ComponentCallbacks componentCallbacks, a_2 qualifier, Function0 function0) {
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on each invoke, asking the container for the Dependency class with the
        // stored qualifier and parameters.
        return h0_2.H(this.callbacks).a(Reflection.getOrCreateKotlinClass(Dependency.class), this.qualifier, this.parameters);
    }
}
