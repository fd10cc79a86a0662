package com.alsabex.selfcare.ui.benefits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.h0_2
import qualifier.Qualifier

/**
 * Resolves RedeemViewModel from the supplied store owner whenever the lazy delegate first invokes
 * it.
 */
class LazyViewModelFactory(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val storeOwnerProvider: Function0<ViewModelStoreOwner>,
        private val extrasProvider: Function0<CreationExtras>?,
        private val parametersProvider: Function0<*>?
) : Function0<RedeemViewModel> {

    override fun invoke() : RedeemViewModel {
        val viewModelStore = storeOwnerProvider().viewModelStore
        // With no extras provider, the fragment's default creation extras are used.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = h0_2.H(fragment)
        return h0_2.d0(RedeemViewModel::class, viewModelStore, extras, qualifier, scope, parametersProvider) as RedeemViewModel
    }
}
