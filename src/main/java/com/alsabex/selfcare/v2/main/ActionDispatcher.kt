/*
 * Routes an Action to the handler the dashboard delegate finds for it, with no bundle.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.api.model.common.Action

class ActionDispatcher(private val dashboardHandler: DashboardActionHandler) : Function1<Action, Unit> {
    override fun invoke(action: Action) {
        // When findHandler returns null, the action is dropped without any effect.
        dashboardHandler.delegate.findHandler(action, dashboardHandler)?.handle(action, null)
    }
}
