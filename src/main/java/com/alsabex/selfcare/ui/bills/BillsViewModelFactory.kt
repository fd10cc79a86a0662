/*
 * When invoked, gathers a view-model store, creation extras and a scope for the fragment. It
 * returns whatever kotlinx.coroutines.h0_2.d0 yields for BillsViewModel::class with those values,
 * the qualifier and the parameters producer.
 */
package com.alsabex.selfcare.ui.bills

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class BillsViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: yr.a_2?,
    private val ownerProducer: () -> Any?,
    private val extrasProducer: (() -> Any?)?,
    private val parameters: (() -> Any?)?
) : () -> Any {
    override fun invoke(): Any {
        // ownerProducer must return a ViewModelStoreOwner; anything else throws ClassCastException
        // here.
        val store = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default extras when no producer is given or it yields null
        val creationExtras = extrasProducer?.invoke() as q1.c_2?
            ?: fragment.defaultViewModelCreationExtras
        val scope = kotlinx.coroutines.h0_2.H(fragment)
        return kotlinx.coroutines.h0_2.d0(
            BillsViewModel::class,
            store,
            creationExtras,
            qualifier,
            scope,
            parameters
        )
    }
}
