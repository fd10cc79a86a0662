/*
 * Resolves a NumberSelectionViewModel through Koin for a fragment. Each invoke asks the owner
 * producer for its ViewModelStoreOwner, picks creation extras, and passes the store, extras,
 * qualifier, a scope taken from the fragment and the parameter producer to h0_2.d0.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModel
import kotlinx.coroutines.h0_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class FragmentViewModelLazy(
    public val fragment: Fragment,
    public val qualifier: Qualifier?,
    public val ownerProducer: () -> ViewModelStoreOwner,
    public val extrasProducer: (() -> CreationExtras)?,
    public val parameters: (() -> ParametersHolder)?,
) : () -> Any {
    /**
     * The owner producer runs on every call, so each call reads that owner's current store; the
     * result is typed Any, so callers must cast it to the view model type.
     */
    override fun invoke(): Any {
        val viewModelStoreOwner = ownerProducer.invoke()
        val store = viewModelStoreOwner.viewModelStore
        // falls back to the owner's default extras when no producer gives any
        val extras = extrasProducer?.invoke()
            ?: (viewModelStoreOwner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The scope is taken from the fragment even when ownerProducer returns a different owner,
        // such as the host activity.
        val scope = h0_2.H(fragment)
        return h0_2.d0(
            NumberSelectionViewModel::class,
            store,
            extras,
            qualifier,
            scope,
            parameters,
        )
    }
}
