package com.alsabex.selfcare.v2.numberSelection

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.h0_2

/**
 * Each invoke resolves the store owner and extras afresh rather than capturing them at
 * construction.
 */
class NumberSelectionViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: yr.a_2,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> Any?)?
) : () -> NumberSelectionViewModel {

    override fun invoke(): NumberSelectionViewModel {
        val storeOwner = storeOwnerProvider.invoke()
        val viewModelStore = storeOwner.viewModelStore
        // Extras come from the producer, else the owning activity, else the fragment itself
        val extras = extrasProvider?.invoke()
            ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The fragment is passed alongside the owner's store, and parametersProvider may be null.
        return h0_2.d0(
            NumberSelectionViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            h0_2.H(fragment),
            parametersProvider
        )
    }
}
