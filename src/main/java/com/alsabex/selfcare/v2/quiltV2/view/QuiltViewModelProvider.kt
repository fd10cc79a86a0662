package com.alsabex.selfcare.v2.quiltV2.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazy factory behind BaseQuiltFragment.viewModel: the view model is resolved in the store of the
 * owner storeProducer gives (Koin 3.1; the build's lifecycle has no creation extras).
 */
class QuiltViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> Any)?,
    private val parameters: ParametersDefinition?
) : () -> BaseQuiltViewModel {
    override fun invoke(): BaseQuiltViewModel {
        val owner = storeProducer.invoke()
        return fragment.getViewModel(qualifier, { ViewModelOwner.from(owner) }, parameters)
    }
}
