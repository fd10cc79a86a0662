package com.alsabex.selfcare.v2.faq.view

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import kotlinx.coroutines.h0_2

/**
 * Passed to lazy() as the initializer. The store owner and extras are fetched when invoke runs,
 * not when this is constructed.
 */
class FaqViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: yr.a_2?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> q1.c_2)?,
    private val parametersProvider: (() -> Any?)?,
) : Function0<FaqViewModel> {

    override fun invoke(): FaqViewModel {
        val storeOwner = storeOwnerProvider()
        val viewModelStore = storeOwner.viewModelStore

        // Explicit extras win. Otherwise a ComponentActivity owner supplies its own creation
        // extras, and any other owner falls back to the fragment's.
        val extras = extrasProvider?.invoke() ?: if (storeOwner is ComponentActivity) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        val scope = h0_2.H(fragment)

        return h0_2.d0(
            FaqViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
