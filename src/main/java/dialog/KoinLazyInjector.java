/*
 * Supplies a BoostContext from the Koin container reachable from a component owner, each time
 * invoke runs. It forwards an optional qualifier and ownerProducer to the lookup.
 * BaseDialogActivity wraps it in a lazy value so the lookup happens on first access only.
 */
package dialog;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;


import wc.BoostContext;

import org.koin.core.qualifier.Qualifier;

public final class KoinLazyInjector implements Function0 {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 ownerProducer;

    public KoinLazyInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.owner = componentCallbacks;
        this.qualifier = qualifier;
        this.ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        // Resolves by the Kotlin class of BoostContext; with qualifier and producer both null, as
        // BaseDialogActivity passes them, the unqualified definition is requested.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BoostContext.class), this.qualifier, this.ownerProducer);
    }
}
