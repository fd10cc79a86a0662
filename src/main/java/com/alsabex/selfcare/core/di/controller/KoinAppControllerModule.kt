/*
 * Registers Koin singletons for the app's controller graph: AppDependencies is built from
 * AppServices, ContextRepository, NotificationServices and AppStateChecker, and AppServices is an
 * EventTransportHub fed by those same notification and state singletons plus the event transport
 * manager and NotificationDatabase. get() resolves each type when it is first requested, so the
 * order of declarations inside the block does not matter.
 */
package com.alsabex.selfcare.core.di.controller

import bus.AppDependencies
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.data.model.notification.NotificationDatabase
import app.eventing.EventTransportHub
import app.feedback.util.AnalyticsTracker
import app.lifecycle.AppStateChecker
import app.lifecycle.ForegroundStateChecker
import app.store.RootStore
import config.ConfigRepository
import events.CommonEventTransportManager
import app.context.ContextRepository
import org.koin.dsl.module
import app.services.AppServices
import app.services.NotificationServices

val appControllerModule = module {

    single<AppDependencies> {
        AppControllers(
            get<AppServices>(),
            get<ContextRepository>(),
            get<NotificationServices>(),
            get<AppStateChecker>()
        )
    }

    single<AppServices> {
        // AnalyticsTracker is taken from the current Koin scope instead of through get().
        EventTransportHub(
            AnalyticsTracker.fromScope(this),
            get<ContextRepository>(),
            get<CommonEventTransportManager>(),
            get<NotificationServices>(),
            get<AppStateChecker>(),
            get<NotificationDatabase>()
        )
    }

    single<NotificationServices> {
        // Binds the existing RootStore.instance instead of creating an object, so every consumer
        // shares that one store.
        RootStore.instance
    }

    single<CommonEventTransportManager> {
        ConfigRepository()
    }

    single<AppStateChecker> {
        ForegroundStateChecker()
    }

}
