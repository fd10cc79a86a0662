/*
 * Registers the quilt definitions on a Koin module when invoked with it: preferences and the
 * repository as factories, so each lookup builds a new instance, plus the view model.
 */
package com.alsabex.selfcare.v2.quiltV2.di

import com.alsabex.selfcare.v2.quiltV2.viewmodel.BaseQuiltViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.analytics.prefs.LocalAnalyticsPreferences
import app.data.repository.Repository

object QuiltAccmngModule: (Module) -> Unit {

    override operator fun invoke(module: Module) {
        module.apply {
            factory<LocalAnalyticsPreferences>(definition = LocalAnalyticsPreferencesFactory)

            // Callers requesting Repository get a new QuiltDelegateImpl.
            factory<Repository>(definition = QuiltDelegateFactory)

            viewModel<BaseQuiltViewModel>(definition = DefaultQuiltViewModelFactory)
        }
    }
}
