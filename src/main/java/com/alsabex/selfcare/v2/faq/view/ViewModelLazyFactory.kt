/*
 * Produces the FaqViewModel each time it is invoked. The store comes from the owner producer. The
 * extras come from extrasProducer, or else from the owner when it is a ComponentActivity, or else
 * from the fragment. These are passed with the qualifier, the fragment's scope and the parameters
 * producer to h0_2.d0.
 */
package com.alsabex.selfcare.v2.faq.view

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel

import kotlinx.coroutines.h0_2

class ViewModelLazyFactory(
    private val fragment: Fragment,
    private val qualifier: yr.a_2?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parametersProducer: (() -> Any?)?
) : () -> Any? {
    override fun invoke(): Any? {
        // The owner is fetched again on each call rather than captured once.
        val storeOwner = ownerProducer()
        val store = storeOwner.viewModelStore
        // A null result from extrasProducer, or no producer at all, falls through to the default
        // extras.
        val extras = extrasProducer?.invoke()
            ?: if (storeOwner is ComponentActivity) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                fragment.defaultViewModelCreationExtras
            }

        // Resolves the view model from the fragment's scope
        val scope = h0_2.H(fragment)
        return h0_2.d0(FaqViewModel::class, store, extras, qualifier, scope, parametersProducer)
    }
}
