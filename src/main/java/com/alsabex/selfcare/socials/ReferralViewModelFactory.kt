/*
 * Builds the ReferralSheetViewModel on demand. It passes the class, the store of the owner from
 * ownerProducer, the qualifier, h0_2.H(fragment) and parametersProducer to h0_2.d0.
 */
package com.alsabex.selfcare.socials

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import di.ViewModelQualifier
import kotlinx.coroutines.h0_2
import viewmodel.ViewModelExtras

class ReferralViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: ViewModelQualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> ViewModelExtras)?,
    private val parametersProducer: () -> Any?
) : () -> ReferralSheetViewModel {
    override fun invoke(): ReferralSheetViewModel {
        // Extras come from extrasProducer when one is given, otherwise from the fragment's default
        // creation extras. The producers run again on each call.
        return h0_2.d0(
            ReferralSheetViewModel::class,
            ownerProducer().viewModelStore,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            h0_2.H(fragment),
            parametersProducer
        )
    }
}
