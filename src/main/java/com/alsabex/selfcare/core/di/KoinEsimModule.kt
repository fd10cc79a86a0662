package com.alsabex.selfcare.core.di

import com.alsabex.selfcare.repo.esiminstall.EsimInstallRepository
import com.alsabex.selfcare.repo.esiminstall.EsimRepositoryImpl
import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel
import com.alsabex.selfcare.v2.numberSelection.repository.MultiLineRepositoryImpl
import app.crashreport.CrashlyticsInstance
import org.koin.dsl.module
import app.feedback.util.AnalyticsTracker

val esimModule = module {
    // One shared instance per Koin container, resolved only through the EsimInstallRepository
    // type.
    single<EsimInstallRepository> {
        EsimRepositoryImpl(AnalyticsTracker.from(this), get())
    }

    factory {
        // A new view model for every injection; its second argument is always null.
        EsimInstallationViewModel(get(), null, MultiLineRepositoryImpl(get()), get(), CrashlyticsInstance.getInstance())
    }
}
