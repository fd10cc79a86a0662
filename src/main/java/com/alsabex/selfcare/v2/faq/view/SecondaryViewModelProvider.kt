/*
 * Supplies a SendEmailTicketViewModel when invoked, taking the store from the owner returned by
 * storeOwnerProvider. As a Function0, it can serve directly as a lazy initializer.
 */
package com.alsabex.selfcare.v2.faq.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.faq.viewmodel.SendEmailTicketViewModel
import kotlinx.coroutines.h0_2

class SecondaryViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: yr.a_2?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> q1.c_2)?,
    private val parametersProvider: (() -> Any?)?
) : Function0<SendEmailTicketViewModel> {
    override fun invoke(): SendEmailTicketViewModel {
        val viewModelStore = storeOwnerProvider().viewModelStore
        // Without explicit extras it falls back to the fragment's defaults, even when the store
        // owner is an activity.
        val extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras

        val scope = h0_2.H(fragment)

        return h0_2.d0(
            SendEmailTicketViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parametersProvider
        )
    }
}
