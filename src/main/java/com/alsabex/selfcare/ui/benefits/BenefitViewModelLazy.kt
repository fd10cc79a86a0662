/*
 * Supplies the BenefitViewModel for BenefitFragment's lazy delegate. Each invoke calls the owner
 * producer, then asks Koin for the view model kept in that owner's store, using the given
 * qualifier and parameters. With { this } as the producer, each BenefitFragment page keeps its own
 * view model for as long as it lives.
 */
package com.alsabex.selfcare.ui.benefits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BenefitViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> Any)?,
    private val parametersProducer: ParametersDefinition?,
) : Function0<BenefitViewModel> {
    override fun invoke(): BenefitViewModel {
        val owner = viewModelStoreOwnerProducer()
        // Koin 3.1 resolves the view model in the owner's store (the build's lifecycle has no
        // creation extras).
        return fragment.getViewModel(qualifier, { ViewModelOwner.from(owner) }, parametersProducer)
    }
}
