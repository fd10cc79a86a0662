package com.alsabex.selfcare.ui.shop.activation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the ViewModel through Koin when first invoked. The store owner decides how long the
 * instance lives.
 */
class LazyViewModelFactory(
    private val owner: Fragment,
    private val qualifier: Qualifier? = null,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)? = null,
    private val parametersProvider: (() -> ParametersHolder)? = null
) : () -> OttActivationViewModel {
    
    override fun invoke(): OttActivationViewModel {
        val store = storeOwnerProvider().viewModelStore
        // Falls back to the fragment's default creation extras when no provider is given.
        val extras = extrasProvider?.invoke() ?: owner.defaultViewModelCreationExtras
        val scope = owner.getKoinScope()
        return resolveViewModel(
            OttActivationViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProvider
        )
    }
}
