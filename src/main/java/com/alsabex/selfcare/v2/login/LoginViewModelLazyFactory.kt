/*
 * Supplies LoginFlowViewModel for a by lazy delegate. Each invoke calls storeProvider, then
 * resolves the model through Koin's getViewModel on the fragment, with the given qualifier and
 * parameters, in that owner's store.
 */
package com.alsabex.selfcare.v2.login

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class LoginViewModelLazyFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> Any)?,
    private val parametersProvider: ParametersDefinition?
) : () -> LoginFlowViewModel {
    override fun invoke(): LoginFlowViewModel {
        // storeProvider runs on every invoke. A provider such as requireActivity throws if the
        // fragment is not attached yet.
        val storeOwner = storeProvider()
        // Koin 3.1 resolves the view model in the owner's store (the build's lifecycle has no
        // creation extras).
        return fragment.getViewModel(qualifier, { ViewModelOwner.from(storeOwner) }, parametersProvider)
    }
}
