/*
 * Resolves FaqViewModel through Koin from a store owner supplied on demand. As a Function0, it can
 * serve directly as a lazy initializer. Because the instance lives in the owner's ViewModelStore,
 * repeated calls against the same store return the stored view model.
 */
package com.alsabex.selfcare.v2.faq.view

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class FaqViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val parametersProvider: (() -> org.koin.core.parameter.ParametersHolder)?,
) : Function0<FaqViewModel> {

    override fun invoke(): FaqViewModel {
        // The owner is looked up at call time, not construction time, so a provider such as
        // requireActivity() only runs once the fragment is attached.
        val storeOwner = storeOwnerProvider()
        val viewModelStore = storeOwner.viewModelStore

        // Priority: explicit extras, then the activity's defaults when the owner is a
        // ComponentActivity, otherwise the fragment's own defaults.
        val extras = extrasProvider?.invoke() ?: if (storeOwner is ComponentActivity) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            fragment.defaultViewModelCreationExtras
        }
        // The Koin scope always comes from the fragment, even when the store belongs to the
        // activity.
        val scope = fragment.getKoinScope()

        return resolveViewModel(
            FaqViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
