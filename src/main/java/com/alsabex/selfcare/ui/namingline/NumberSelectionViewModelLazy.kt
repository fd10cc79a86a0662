/*
 * Implements the function type () -> NumberSelectionViewModel. Each invoke resolves the store
 * owner and its ViewModelStore and picks creation extras. It then passes these, with the
 * qualifier, h0_2.H(fragment) and the factory producer, to h0_2.d0 and returns the result.
 */
package com.alsabex.selfcare.ui.namingline

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModel
import kotlinx.coroutines.h0_2
import qualifier.Qualifier

/**
 * Resolves the [NumberSelectionViewModel] for [fragment]. Creation extras come from
 * [extrasProducer], else from the owner activity, else from the fragment.
 */
internal class NumberSelectionViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> Any)?
) : () -> NumberSelectionViewModel {
    override fun invoke(): NumberSelectionViewModel {
        val kclass = NumberSelectionViewModel::class
        val factoryPromise = factoryProducer
        // storeProducer runs on every invoke, so the owner is looked up at call time, not at
        // construction.
        val owner = storeProducer()
        val store = owner.viewModelStore
        // The as? cast gives null for an owner that is not a ComponentActivity, so the chain falls
        // through to the fragment's defaults.
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras

        return h0_2.d0(
            kclass,
            store,
            extras,
            qualifier,
            h0_2.H(fragment),
            factoryPromise
        )
    }

}
