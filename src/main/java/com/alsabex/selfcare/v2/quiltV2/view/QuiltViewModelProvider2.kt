package com.alsabex.selfcare.v2.quiltV2.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.h0_2
import q1.c_2
import yr.a_2

class QuiltViewModelProvider2(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val storeProducer: () -> Any,
    private val extrasProducer: (() -> c_2?)?,
    private val parametersProducer: (() -> Any)?
) : () -> QuiltViewModel {
    override fun invoke(): QuiltViewModel {
        // storeProducer must return a ViewModelStoreOwner; any other value throws a
        // ClassCastException here.
        val viewModelStore = (storeProducer() as ViewModelStoreOwner).viewModelStore
        // Falls back to the fragment's default creation extras when no producer is given or it
        // returns null.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return h0_2.d0(
            QuiltViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            h0_2.H(fragment),
            parametersProducer
        )
    }
}
