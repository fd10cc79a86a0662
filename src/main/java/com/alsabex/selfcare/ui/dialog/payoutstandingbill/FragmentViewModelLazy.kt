/*
 * Acts as a deferred producer for the CreditCapViewModel class. Each invoke resolves a store
 * owner, creation extras and a scope derived from the fragment. It passes them, with the qualifier
 * and optional factory producer, to h0_2.d0 and returns that result.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.h0_2
import qualifier.Qualifier
import scope.Scope

class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val factoryProducer: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        // storeProducer runs on every invoke, so the store owner is looked up again on each call.
        val viewModelStore = storeProducer().viewModelStore
        // Caller-supplied extras win; if extrasProducer is absent or returns null, the fragment's
        // default creation extras are used.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras

        val scope: Scope = h0_2.H(fragment)

        return h0_2.d0(CreditCapViewModel::class, viewModelStore, creationExtras, qualifier, scope, factoryProducer)
    }
}
