package com.alsabex.selfcare.ui.benefits

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import qualifier.Qualifier
import kotlinx.coroutines.h0_2

/**
 * Serves as the initializer of a lazy delegate, so the view model is looked up on first access
 * rather than when the fragment is built.
 */
class BenefitViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> Any?)?,
) : Function0<BenefitViewModel> {
    override fun invoke(): BenefitViewModel {
        val store = viewModelStoreOwnerProducer().viewModelStore
        // Explicit extras take priority; with no producer the fragment's default creation extras
        // are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return h0_2.d0(
            BenefitViewModel::class,
            store,
            creationExtras,
            qualifier,
            h0_2.H(fragment),
            parametersProducer
        )
    }
}
