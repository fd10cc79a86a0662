/*
 * Works as a no-argument function yielding an AbstractQuiltViewModel, so it can back a lazy
 * delegate; each call reads the store from storeProducer and passes it, the extras, qualifier,
 * parameters and a fragment-derived scope to h0_2.d0.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.quiltV2.viewmodel.AbstractQuiltViewModel

class AltQuiltViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: yr.a_2?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> q1.c_2)?,
    private val parameters: (() -> Any?)?
) : () -> AbstractQuiltViewModel {
    override fun invoke(): AbstractQuiltViewModel {
        val store = storeProducer.invoke().viewModelStore
        // The fragment's defaults are used only when extrasProducer itself is null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = kotlinx.coroutines.h0_2.H(fragment)
        return kotlinx.coroutines.h0_2.d0(AbstractQuiltViewModel::class, store, extras, qualifier, scope, parameters)
    }
}
