/*
 * Function object that supplies a ShopViewModel on demand. Each invoke reads the store from
 * scopeProducer, takes extras from extrasProducer or, when that is null, the fragment's default
 * creation extras, and passes them with the qualifier, h0_2.H(fragment) and factoryProducer to
 * h0_2.d0, whose result it returns.
 */
package com.alsabex.selfcare.ui.shop

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.h0_2
import yr.a_2

internal class ShopViewModelProvider(
    private val fragment: Fragment,
    qualifier: a_2?,
    scopeProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)?,
    factoryProducer: (() -> ViewModelProvider.Factory)?
): () -> ShopViewModel

{
    private val qualifier: a_2? = qualifier

    private val scopeProducer: () -> ViewModelStoreOwner = scopeProducer

    private val extrasProducer: (() -> CreationExtras)? = extrasProducer

    private val factoryProducer: (() -> ViewModelProvider.Factory)? = factoryProducer

    override fun invoke(): ShopViewModel {
        // scopeProducer runs on every invoke, so the owner is resolved at that time, not at
        // construction.
        val viewModelStore = scopeProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return h0_2.d0(
            ShopViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            h0_2.H(fragment),
            factoryProducer
        )
    }

}
