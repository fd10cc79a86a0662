package com.alsabex.selfcare.v2.numberSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Each invoke resolves the store owner afresh rather than capturing it at construction.
 */
class NumberSelectionViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> Any?)?,
    private val parametersProvider: ParametersDefinition?
) : () -> NumberSelectionViewModel {

    override fun invoke(): NumberSelectionViewModel {
        val storeOwner = storeOwnerProvider.invoke()
        // Koin 3.1 resolves the view model in the owner's store (the build's lifecycle has no
        // creation extras).
        return fragment.getViewModel(qualifier, { ViewModelOwner.from(storeOwner) }, parametersProvider)
    }
}
