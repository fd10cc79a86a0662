/*
 * Creates the install view model on demand. It resolves the store owner from ownerProducer and
 * picks the creation extras. It then passes the class, store, extras, qualifier, scope and
 * factoryProducer to h0_2.d0 and returns that result as Any.
 */
package com.alsabex.selfcare.ui.esim

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel
import kotlinx.coroutines.h0_2

/**
 * Resolves the [EsimInstallationViewModel] for the given fragment through its Koin scope.
 */
class EsimQrViewModelLazy (private val fragment: Fragment, val qualifier: yr.a_2?, private val ownerProducer:() -> Any, val extrasProducer: (() -> q1.c_2)?, val factoryProducer: (() -> Any?)?): () -> Any {

    override fun invoke(): Any {
        // This throws ClassCastException when ownerProducer returns something that is not a
        // ViewModelStoreOwner.
        val owner = ownerProducer() as ViewModelStoreOwner
        val store = owner.viewModelStore
        // The extras are taken from extrasProducer first. Next come the owner's defaults when it
        // is a ComponentActivity, and last the fragment's defaults.
        val defaultExtras = this.extrasProducer?.invoke() ?: (owner as? ComponentActivity)?.getDefaultViewModelCreationExtras() ?: fragment.defaultViewModelCreationExtras
        val koinScope = h0_2.H(fragment)
        return h0_2.d0(
            EsimInstallationViewModel::class,
            store,
            defaultExtras,
            this@EsimQrViewModelLazy.qualifier,
            koinScope,
            factoryProducer
        )
    }
}
