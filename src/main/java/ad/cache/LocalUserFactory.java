/*
 * Packages a lookup of UserPreferences as a Function0 that can run later: the constructor keeps
 * the component callbacks, qualifier and parameters supplier, and invoke hands all three to the
 * lookup.
 */
package ad.cache;

import android.content.ComponentCallbacks;

import com.alsabex.selfcare.data.local.user.UserPreferences;

import di.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.h0_2;

// Resolves the UserPreferences from the dependency container when invoked.
public final class LocalUserFactory implements Function0 {
    public final Function0 $parameters;
    public final Qualifier $qualifier;
    public final ComponentCallbacks componentCallbacks;

    public LocalUserFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        this.componentCallbacks = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.componentCallbacks;
        // The Kotlin class of UserPreferences selects the type, and the qualifier and parameters
        // supplier are passed on exactly as stored, including when either is null.
        return h0_2.H(componentCallbacks).a(Reflection.getOrCreateKotlinClass(UserPreferences.class), this.$qualifier, this.$parameters);
    }
}
