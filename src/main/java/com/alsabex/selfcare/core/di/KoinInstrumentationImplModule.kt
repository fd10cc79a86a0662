/*
 * Registers Koin factory definitions that map each requested type to a concrete class, mostly
 * built with no arguments. Only two need dependencies: one takes the Android context given at Koin
 * startup, and one resolves the tracker binding from this same module.
 */
package com.alsabex.selfcare.core.di

import app.analytics2.BillingAnalytics
import app.analytics2.BillsViewModel
import boost.BoostContext
import boost.BoostHolder
import boost.BoostTracker
import boost.BoostTrackerImpl
import com.alsabex.selfcare.v2.dashboard.instrumentation.DashboardInstrumentationImpl
import contactus.ContactUsViewModel
import dashboard.DashboardInstrumentation
import app.device.context.ContentRepository
import app.device.context.ContextHolder
import discover.DiscoverInstrumentation
import discover.DiscoverInstrumentationImpl
import homescreen.DashboardViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import plan.PlanViewModel
import analytics.ProfileAnalytics
import settings.SettingsViewModel
import support.SupportViewModel
import tracking.TrackingInstrumentation
import tracking.TrackingInstrumentationImpl

/**
 * Every entry uses factory, so each lookup builds a new instance and callers never share one.
 */
val instrumentationImplModule = module {
    factory<DashboardViewModel> {
        DashboardViewModel()
    }
    factory<PlanViewModel> {
        PlanViewModel()
    }
    factory<DashboardInstrumentation> {
        DashboardInstrumentationImpl()
    }
    // bind registers this one definition under BillingAnalytics too, so asking for either type
    // yields a new BillingAnalytics.
    factory<BillsViewModel> {
        BillingAnalytics()
    } bind BillingAnalytics::class
    factory<ProfileAnalytics> {
        ProfileAnalytics()
    }
    factory<app.analytics5.Analytics> {
        app.analytics5.AnalyticsTracker()
    }
    // androidContext() fails at resolution unless Koin was started with an Android context.
    factory<ContentRepository> {
        ContextHolder(androidContext())
    }
    factory<DiscoverInstrumentation> {
        DiscoverInstrumentationImpl()
    }
    // The tracker is resolved only when this lambda runs, so declaring it further down works; each
    // holder gets its own fresh tracker.
    factory<BoostContext> {
        BoostHolder(get<BoostTracker>())
    }
    factory<SettingsViewModel> {
        SettingsViewModel()
    }
    factory<BoostTracker> {
        BoostTrackerImpl()
    }
    factory<ContactUsViewModel> {
        ContactUsViewModel()
    }
    factory<SupportViewModel> {
        SupportViewModel()
    }
    factory<TrackingInstrumentation> {
        TrackingInstrumentationImpl()
    }
}
