package com.alsabex.selfcare.v2.quiltV2.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel

/**
 * Lazy factory behind BaseQuiltFragment.viewModel. The extras fall back to the fragment defaults,
 * and the scope comes from the fragment.
 */
class QuiltViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: yr.a_2?,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> q1.c_2)?,
    private val parameters: (() -> Any?)?
) : () -> BaseQuiltViewModel {
    override fun invoke(): BaseQuiltViewModel {
        val store = storeProducer.invoke().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = kotlinx.coroutines.h0_2.H(fragment)
        return kotlinx.coroutines.h0_2.d0(BaseQuiltViewModel::class, store, extras, qualifier, scope, parameters)
    }
}
