/*
 * Mirrors the quilt view-model factory for AutoRenewalViewModel: each invoke takes the store from
 * storeProducer, uses extrasProducer's extras or else the fragment defaults, and passes them with
 * the qualifier, parameters and a fragment-derived scope to h0_2.d0.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.quiltV2.viewmodel.AutoRenewalViewModel

class ExtraQuiltViewModelProvider(private val fragment: Fragment, private val qualifier: yr.a_2?, private val storeProducer: () -> ViewModelStoreOwner, private val extrasProducer: (() -> q1.c_2)?, private val parameters: (() -> Any?)?) : () -> AutoRenewalViewModel {
    override fun invoke(): AutoRenewalViewModel {
        val store = storeProducer.invoke().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = kotlinx.coroutines.h0_2.H(fragment)
        return kotlinx.coroutines.h0_2.d0(AutoRenewalViewModel::class, store, extras, qualifier, scope, parameters)
    }
}
