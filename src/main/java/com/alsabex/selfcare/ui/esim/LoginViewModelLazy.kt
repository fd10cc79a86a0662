/*
 * Follows the same steps as the eSIM view model lazies, but for LoginFlowViewModel. It gets the
 * owner from ownerProducer and chooses extras by priority. Then h0_2.d0 receives the class, store,
 * extras, qualifier, scope and factoryProducer, and its result is returned as Any.
 */
package com.alsabex.selfcare.ui.esim

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.login.LoginFlowViewModel
import kotlinx.coroutines.h0_2

/**
 * Resolves the [LoginFlowViewModel] for the given fragment through its Koin scope.
 */
class LoginViewModelLazy (private val fragment: Fragment, val qualifier: yr.a_2?, private val ownerProducer:() -> Any, val extrasProducer: (() -> q1.c_2)?, val factoryProducer: (() -> Any?)?): () -> Any {

    override fun invoke(): Any {
        // A non-ViewModelStoreOwner from ownerProducer makes this cast throw.
        val owner = ownerProducer() as ViewModelStoreOwner
        val store = owner.viewModelStore
        // The priority is extrasProducer, then the owner's defaults when it is a
        // ComponentActivity, then the fragment's defaults.
        val defaultExtras = this.extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.getDefaultViewModelCreationExtras() ?: fragment.defaultViewModelCreationExtras
        val koinScope = h0_2.H(fragment)
        return h0_2.d0(
            LoginFlowViewModel::class,
            store,
            defaultExtras,
            qualifier,
            koinScope,
            factoryProducer
        )
    }
}
