/*
 * Function0 that yields a BillsViewModel when invoked. It takes the store from storeProducer,
 * which must return a ViewModelStoreOwner or the cast throws. It takes the extras from
 * extrasProducer, or the fragment's default creation extras when that producer or its result is
 * null. These go to d0 together with qualifier, factory and the value of H for the fragment.
 */
package com.alsabex.selfcare.ui.bills

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ViewModelLazyFactory(
    val fragment: Fragment,
    val qualifier: yr.a_2?,
    val storeProducer: Function0<*>,
    val extrasProducer: Function0<*>?,
    val factory: Function0<*>?
): Function0<Any?> {
    override fun invoke(): Any? {
        val viewModelStore = (storeProducer.invoke() as ViewModelStoreOwner).viewModelStore
        val extras = extrasProducer?.invoke() as CreationExtras?
            ?: fragment.defaultViewModelCreationExtras
        val scope = kotlinx.coroutines.h0_2.H(fragment)
        return kotlinx.coroutines.h0_2.d0(BillsViewModel::class, viewModelStore, extras, qualifier, scope, factory)
    }
}
