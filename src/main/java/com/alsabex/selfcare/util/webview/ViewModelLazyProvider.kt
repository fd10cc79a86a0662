/*
 * Creates a LoginFlowViewModel on demand, serving as a fragment's lazy provider. Because the store
 * owner is resolved on every invoke call, the view model goes into whichever owner's store the
 * producer returns at that moment.
 */
package com.alsabex.selfcare.util.webview

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.alsabex.selfcare.v2.login.LoginFlowViewModel
import injection.Qualifier
import kotlinx.coroutines.h0_2

class ViewModelLazyProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val ownerProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: () -> Any,
) : Function0<Any?> {

    override fun invoke(): Any? {
        val owner = ownerProducer()
        val store = owner.viewModelStore
        // Without an extrasProducer, extras come from the owner's defaults when it is a
        // ComponentActivity, and otherwise from the fragment's own defaults.
        val extras = extrasProducer?.invoke() ?: if (owner is ComponentActivity) {
            owner.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        val scope = h0_2.H(fragment)
        return h0_2.d0(LoginFlowViewModel::class, store, extras, this@ViewModelLazyProvider.qualifier, scope, this@ViewModelLazyProvider.parametersProducer)
    }
}
