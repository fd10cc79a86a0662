/*
 * Builds a LoginViewModel for a fragment each time it is invoked. It gets the store owner from
 * ownerProducer and picks creation extras. It builds a scope from the fragment through h0_2.H,
 * then passes all of these, with the qualifier and parameters producer, to h0_2.d0.
 */
package com.alsabex.selfcare.v2.login

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.h0_2

internal class FragmentViewModelLazy(
    @JvmField val owner: Fragment,
    @JvmField val viewModelQualifier: yr.a_2?,
    @JvmField val ownerProducer: () -> ViewModelStoreOwner,
    @JvmField val extrasProducer: (() -> CreationExtras)?,
    @JvmField val parametersProducer: Function0<*>?
) : () -> LoginViewModel {
    override fun invoke(): LoginViewModel {
        // ownerProducer runs on every invoke, so each call reads the store owner again.
        val storeOwner = this.ownerProducer()
        val viewModelStore = storeOwner.viewModelStore
        // Falls back to the activity's extras, then to the fragment's own.
        val extras = this.extrasProducer?.invoke()
            ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: this.owner.defaultViewModelCreationExtras
        val scope = h0_2.H(this.owner)
        return h0_2.d0(
            LoginViewModel::class,
            viewModelStore,
            extras,
            this.viewModelQualifier,
            scope,
            this.parametersProducer
        )
    }
}
