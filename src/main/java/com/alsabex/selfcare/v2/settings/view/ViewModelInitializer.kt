/*
 * Supplies a RoamingViewModel on demand: each invoke gets the store from storeProducer and passes
 * it to h0_2.d0, together with the extras, the qualifier and the parameters producer.
 */
package com.alsabex.selfcare.v2.settings.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.settings.viewmodel.RoamingViewModel
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.h0_2

class ViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: yr.a_2?,
    private val storeProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<q1.c_2?>?,
    private val parametersProducer: Function0<Any>?
) : Function0<RoamingViewModel> {

    override fun invoke(): RoamingViewModel {
        val qualifier = qualifier
        val producer = parametersProducer
        // storeProducer is invoked again on every call.
        val viewModelStore = storeProducer.invoke().getViewModelStore()
        val fragment = fragment
        val extrasProducer = extrasProducer
        // When extrasProducer is null or returns null, the fragment's default creation extras are
        // used instead.
        val extrasProducerResult = extrasProducer?.invoke()
        return h0_2.d0(
            RoamingViewModel::class,
            viewModelStore,
            extrasProducerResult ?: fragment.getDefaultViewModelCreationExtras(),
            qualifier,
            h0_2.H(fragment),
            producer
        )
    }
}
