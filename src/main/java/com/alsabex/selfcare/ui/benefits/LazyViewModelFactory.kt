/*
 * Creates a RedeemViewModel on demand and is meant to be used as a lazy initializer. Each invoke
 * asks the store-owner provider for an owner, then has Koin resolve the view model in that owner's
 * store with the given qualifier and parameters. Owners that return the same store therefore share
 * one instance.
 */
package com.alsabex.selfcare.ui.benefits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LazyViewModelFactory(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeOwnerProvider: Function0<*>,
        private val extrasProvider: Function0<Any>?,
        private val parametersProvider: ParametersDefinition?
) : Function0<RedeemViewModel> {

    override fun invoke() : RedeemViewModel {
        // This cast throws ClassCastException if the provider returns anything other than a
        // ViewModelStoreOwner.
        val storeOwner = storeOwnerProvider() as ViewModelStoreOwner
        // Koin 3.1 resolves the view model in the owner's store (the build's lifecycle has no
        // creation extras).
        return fragment.getViewModel(qualifier, { ViewModelOwner.from(storeOwner) }, parametersProvider)
    }
}
