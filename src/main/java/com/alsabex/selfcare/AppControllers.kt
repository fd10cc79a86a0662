/*
 * Groups the app services, notification services and app-state checker as public properties behind
 * AppDependencies, and gives each instance its own fresh ServiceRegistry.
 */
package com.alsabex.selfcare

import app.context.ContextRepository
import app.lifecycle.AppStateChecker
import app.services.AppServices
import app.services.NotificationServices
import bus.AppDependencies
import registry.ServiceRegistry

class AppControllers(
    val internalController: AppServices,
    httpCommonTransportManager: ContextRepository,
    val internalEventController: NotificationServices,
    val applicationStateController: AppStateChecker
) : AppDependencies {
    /** The app-wide services (session tracker, settings) the boost follow-up reads. */
    val components = ServiceRegistry()
}
