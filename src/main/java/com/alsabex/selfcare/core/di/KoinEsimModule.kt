package com.alsabex.selfcare.core.di

import com.alsabex.selfcare.repo.esiminstall.EsimInstallRepository
import com.alsabex.selfcare.repo.esiminstall.EsimRepositoryImpl
import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel
import com.alsabex.selfcare.util.createEsimManager
import androidx.fragment.app.FragmentActivity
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

    factory { params ->
        // A new view model for every injection; its eSIM manager is built for the activity passed as
        // its parameter (none without one, or where the manager can't be built).
        val lpaManager = params.getOrNull<FragmentActivity>()?.let { createEsimManager(it) }
        EsimInstallationViewModel(get(), lpaManager, MultiLineRepositoryImpl(get()), get(), CrashlyticsInstance.getInstance())
    }
}
