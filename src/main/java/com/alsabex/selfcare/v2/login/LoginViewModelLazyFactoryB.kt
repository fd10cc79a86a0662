/*
 * Supplies LoginFlowViewModel for lazy delegation. invoke takes the ViewModelStore from the owner
 * that storeProvider returns and picks creation extras. It then passes the class, store, extras,
 * qualifier, the fragment's H value and the parameters to d0, returning its result.
 */
package com.alsabex.selfcare.v2.login

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LoginViewModelLazyFactoryB(
    private val fragment: Fragment,
    private val qualifier: yr.a_2?,
    private val storeProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> Any?)?
) : () -> LoginFlowViewModel {
    override fun invoke(): LoginFlowViewModel {
        // Each invoke calls storeProvider again. A lazy delegate invokes only once, so the owner
        // is fixed at first access.
        val storeOwner = storeProvider()
        val viewModelStore = storeOwner.viewModelStore
        // Without explicit extras, use the owner's defaults, or the fragment's when the owner is no activity.
        val extras = extrasProvider?.invoke()
            ?: when (storeOwner) {
                is ComponentActivity -> storeOwner.defaultViewModelCreationExtras
                else -> fragment.defaultViewModelCreationExtras
            }
        val scope = kotlinx.coroutines.h0_2.H(fragment)
        return kotlinx.coroutines.h0_2.d0(
            LoginFlowViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
