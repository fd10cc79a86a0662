/*
 * Resolves a ProductBottomSheetViewModel each time it is invoked. On every call it reruns the
 * store producer and uses the extras producer's result, falling back to the fragment's default
 * creation extras. It then passes these, the qualifier, a scope from h0_2.H(fragment) and
 * factoryProducer to h0_2.d0 and returns that result.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ProductBottomSheetViewModel
import kotlinx.coroutines.h0_2

class ViewModelLazyFactory(private val fragment: Fragment,
                           private val qualifier: yr.a_2?,
                           private val storeProducer: () -> ViewModelStoreOwner,
                           private val extrasProducer: (() -> q1.c_2?)?,
                           private val factoryProducer: Function0<*>?) : Function0<ProductBottomSheetViewModel> {

    override fun invoke(): ProductBottomSheetViewModel {
        val viewModelStore = storeProducer().viewModelStore
        // The default extras are used when extrasProducer is absent or returns null.
        val extras: q1.c_2 = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = h0_2.H(fragment)
        return h0_2.d0(ProductBottomSheetViewModel::class, viewModelStore, extras, qualifier, scope, factoryProducer)
    }
}
