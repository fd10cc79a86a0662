/*
 * Registers Koin bindings: a new VelriVelApi from the Retrofit qualified "base" and a new
 * MultiWidgetConfig on each request, one shared WidgetRegistry and OnboardingRepository, and an
 * OnboardingViewModel.
 */
package com.alsabex.selfcare.noncircles.ui.velrivel.di

import com.alsabex.selfcare.noncircles.ui.velrivel.api.VelriVelApi
import com.alsabex.selfcare.v2.main.onboarding.OnboardingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import preferences.OnboardingRepository
import org.koin.dsl.module
import retrofit2.Retrofit
import widgetconfig.MultiWidgetConfig
import app.widget.registry.WidgetRegistry

val velriVelModule = module {
    factory { get<Retrofit>(named("base")).create(VelriVelApi::class.java) }
    factory { MultiWidgetConfig() }
    single { WidgetRegistry(get()) }
    single { OnboardingRepository(androidContext()) }
    // Its four constructor arguments are each resolved by type from the graph.
    viewModel { OnboardingViewModel(get(), get(), get(), get()) }
}
