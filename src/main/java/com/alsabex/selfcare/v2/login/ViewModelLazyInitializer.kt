/*
 * Lazily supplies the LoginFlowViewModel for a fragment. Each invoke reads the store owner, picks
 * creation extras and builds a scope from the fragment. It passes these, with the class, qualifier
 * and parameter producer, to d0 and casts the result.
 */
package com.alsabex.selfcare.v2.login

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelLazyInitializer(
    private val fragment: Fragment,
    private val qualifier: yr.a_2?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> Any)?
) : Function0<LoginFlowViewModel> {

    override operator fun invoke(): LoginFlowViewModel {
        val storeOwner = storeProducer()
        val viewModelStore = storeOwner.viewModelStore
        // Extras fall back in order: the producer's value, then the owner's defaults when it is a
        // ComponentActivity, then the fragment's own defaults.
        val extras = extrasProducer?.invoke()
            ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val scope = kotlinx.coroutines.h0_2.H(fragment)
        return kotlinx.coroutines.h0_2.d0(
            LoginFlowViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parametersProducer
        ) as LoginFlowViewModel
    }
}
