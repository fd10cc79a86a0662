/*
 * Supplies a NumberSelectionViewModel on demand as a function object. Each call to invoke asks
 * ownerProducer for a store owner and picks creation extras. It then passes the view model class,
 * that owner's store, the extras, the qualifier, a scope derived from the fragment and the
 * parameters producer to kotlinx.coroutines.h0_2.d0, and returns its result. Nothing is cached
 * here, so every call repeats the whole lookup.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModel

class FragmentViewModelLazy2(
    private val owner: Fragment,
    private val qualifier: yr.a_2?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: Function0<*>?
) : () -> NumberSelectionViewModel {

    // Resolves the view model from the owner's store, falling back to the activity's or fragment's creation extras
    override fun invoke(): NumberSelectionViewModel {
        val storeOwner = ownerProducer()
        val viewModelStore = storeOwner.viewModelStore
        // An explicit extrasProducer wins. Activity defaults apply only when the store owner is a
        // ComponentActivity.
        val extras = extrasProducer?.invoke()
            ?: (storeOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: owner.defaultViewModelCreationExtras
        // The scope comes from the fragment owner, not from the store owner that ownerProducer
        // returned.
        val scope: `as`.a_2 = kotlinx.coroutines.h0_2.H(owner)
        return kotlinx.coroutines.h0_2.d0(
            NumberSelectionViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
