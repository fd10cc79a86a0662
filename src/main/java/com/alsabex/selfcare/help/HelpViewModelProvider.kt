/*
 * Function object that resolves HelpViewModel through Koin in the fragment's Koin scope, using the
 * store from ownerProducer, so it can back a lazy view-model delegate. Each invoke calls
 * ownerProducer and extrasProducer again. The qualifier and parameters are passed through
 * unchanged.
 */
package com.alsabex.selfcare.help

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class HelpViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: ParametersDefinition?
) : () -> HelpViewModel {

    override fun invoke(): HelpViewModel {
        // A ViewModel already held in this store for the same key is returned instead of a new one
        // being created.
        val viewModelStore = ownerProducer().viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            HelpViewModel::class, viewModelStore,
            extras,
            qualifier, fragment.getKoinScope(), parameters
        )
    }
}
