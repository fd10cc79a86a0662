/*
 * Provides EsimInstallationViewModel in the same way as EsimViewModelProviderA, reading the
 * ViewModelStore from the owner that ownerProvider returns on every call.
 */
package com.alsabex.selfcare.ui.esim

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel
import kotlinx.coroutines.h0_2
import yr.a_2

class EsimViewModelProviderB(
    private val fragment: Fragment,
    private val qualifier: a_2?,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras?)?,
    private val parametersProvider: (() -> Any)?
) : Function0<EsimInstallationViewModel> {

    override fun invoke(): EsimInstallationViewModel {
        val owner: ViewModelStoreOwner = ownerProvider()
        // A non-null extrasProvider result wins; otherwise an owner that is a ComponentActivity
        // supplies its defaults, and any other owner falls back to the fragment's defaults. The
        // qualifier and parametersProvider pass through untouched.
        return h0_2.d0(
            EsimInstallationViewModel::class,
            owner.viewModelStore,
            extrasProvider?.invoke() ?: (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            h0_2.H(fragment),
            parametersProvider
        ) as EsimInstallationViewModel
    }
}
