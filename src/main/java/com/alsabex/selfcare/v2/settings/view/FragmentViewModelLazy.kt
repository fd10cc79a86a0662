/*
 * Resolves the SettingsViewModel through Koin for a fragment. It uses the view model store of the
 * owner that ownerProducer supplies and the fragment's own Koin scope.
 */
package com.alsabex.selfcare.v2.settings.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel
import extras.ModelExtras
import kotlinx.coroutines.koinScope
import kotlinx.coroutines.resolveViewModel
import qualifiers.ScopeQualifier

class FragmentViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: ScopeQualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> ModelExtras?)?,
    private val parametersProducer: Function0<*>?
) : () -> Any {
    /**
     * Each call runs the producers again. When there is no extras producer, or it returns null,
     * the fragment's default creation extras are used.
     */
    override fun invoke(): Any {
        val viewModelStore = ownerProducer().viewModelStore
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = koinScope(fragment)
        return resolveViewModel(
            SettingsViewModel::class,
            viewModelStore,
            extras,
            qualifier,
            scope,
            parametersProducer
        )
    }
}
