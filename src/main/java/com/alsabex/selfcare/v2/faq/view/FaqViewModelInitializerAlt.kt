package com.alsabex.selfcare.v2.faq.view

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel

class FaqViewModelInitializerAlt(
    val fragment: Fragment,
    val qualifier: yr.a_2?,
    val storeProducer: () -> ViewModelStoreOwner,
    val extrasProducer: (() -> CreationExtras)?,
    val parametersProducer: (() -> Any?)?,
) : () -> FaqViewModel {
    override fun invoke(): FaqViewModel {
        val owner = storeProducer()
        val viewModelStore = owner.viewModelStore
        // Without given extras, the activity's or else the fragment's defaults are used
        val extras = extrasProducer?.invoke()
            ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val scope = kotlinx.coroutines.h0_2.H(fragment)
        return kotlinx.coroutines.h0_2.d0(FaqViewModel::class, viewModelStore, extras, qualifier, scope, parametersProducer)
    }
}
