/*
 * Acts as a no-argument function that returns a QuiltViewModel, so it can serve as the initializer
 * of a lazy delegate. When invoked, it asks Koin to resolve the view model in the store of the
 * owner returned by storeProducer, using the given qualifier and parameters.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class QuiltViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> Any,
    private val extrasProducer: (() -> Any?)?,
    private val parametersProducer: ParametersDefinition?
) : () -> QuiltViewModel {
    override fun invoke(): QuiltViewModel {
        // Throws ClassCastException when storeProducer returns something that is not a
        // ViewModelStoreOwner.
        val owner = storeProducer() as ViewModelStoreOwner
        // Koin 3.1 resolves the view model in the owner's store (the build's lifecycle has no
        // creation extras).
        return fragment.getViewModel(qualifier, { ViewModelOwner.from(owner) }, parametersProducer)
    }
}
