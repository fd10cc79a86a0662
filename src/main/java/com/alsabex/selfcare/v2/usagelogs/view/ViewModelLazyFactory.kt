/*
 * Acts as a no-argument function that, on each call, takes the view-model store from
 * storeProducer. It passes that store, the creation extras, owner, h0_2.H(fragment) and
 * parametersProducer to h0_2.d0 for UsageLogsViewModel.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.usagelogs.viewmodel.UsageLogsViewModel
import kotlinx.coroutines.h0_2

// Resolves the UsageLogsViewModel for the fragment from the dependency scope.
internal class ViewModelLazyFactory(
    val fragment: Fragment,
    private val owner: yr.a_2?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> q1.c_2?)?,
    val parametersProducer: (() -> Any?)?,
) : () -> Any {
    override fun invoke(): Any {
        val viewModelStore = storeProducer().viewModelStore
        // Falls back to the fragment's default creation extras when extrasProducer is absent or
        // returns null.
        val creationExtras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        return h0_2.d0(
            UsageLogsViewModel::class,
            viewModelStore,
            creationExtras,
            owner,
            h0_2.H(fragment),
            parametersProducer,
        )
    }

}
