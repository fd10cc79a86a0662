/*
 * Resolves OttActivationViewModel through Koin when invoked, so an instance can back a Kotlin lazy
 * delegate. The store owner comes from its provider at the moment of each call, so the view model
 * is scoped to whatever owner that returns. The qualifier and parameter definition go to Koin
 * unchanged.
 */
package com.alsabex.selfcare.ui.shop.activation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyViewModelFactory(
    private val owner: Fragment,
    private val qualifier: Qualifier? = null,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> Any)? = null,
    private val parametersProvider: ParametersDefinition? = null
) : () -> OttActivationViewModel {
    
    override fun invoke(): OttActivationViewModel {
        val storeOwner = storeOwnerProvider()
        // Koin 3.1 resolves the view model in the owner's store (the build's lifecycle has no
        // creation extras).
        return owner.getViewModel(qualifier, { ViewModelOwner.from(storeOwner) }, parametersProvider)
    }
}
