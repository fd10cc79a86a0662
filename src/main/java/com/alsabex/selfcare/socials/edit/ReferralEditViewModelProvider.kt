/*
 * Supplies the fragment's ReferralEditViewModel by passing the class, the store from
 * storeProducer, the creation extras, the qualifier and factoryProducer to h0_2.d0. When
 * extrasProducer is null, the fragment's default creation extras are used.
 */
package com.alsabex.selfcare.socials.edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.h0_2
import q1.c_2
import yr.a_2

class ReferralEditViewModelProvider(
    val owner: Fragment,
    val qualifier: a_2?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> c_2)?,
    val factoryProducer: () -> Any
): () -> ReferralEditViewModel{
    override fun invoke(): ReferralEditViewModel {
        return h0_2.d0(ReferralEditViewModel::class,
            storeProducer().viewModelStore,
            extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras,
            qualifier,
            h0_2.H(owner),
            factoryProducer)
    }
}
