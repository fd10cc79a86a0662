/*
 * Produces the LoginFlowViewModel on invoke by passing the class, the owner's ViewModelStore,
 * creation extras, qualifier, h0_2.H(fragment) and parametersProvider to h0_2.d0.
 */
package com.alsabex.selfcare.ui.esim

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.alsabex.selfcare.v2.login.LoginFlowViewModel
import kotlinx.coroutines.h0_2
import yr.a_2

class LoginViewModelProviderA(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> Any)?
) : Function0<LoginFlowViewModel> {

    override fun invoke(): LoginFlowViewModel {
        val owner: ViewModelStoreOwner = ownerProvider()
        // Extras precedence is extrasProvider, then a ComponentActivity owner's defaults, then the
        // fragment's. The result is cast, throwing if it is not a LoginFlowViewModel.
        return h0_2.d0(
            LoginFlowViewModel::class,
            owner.viewModelStore,
            extrasProvider?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            h0_2.H(fragment),
            parametersProvider
        ) as LoginFlowViewModel
    }
}
