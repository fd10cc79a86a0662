/*
 * Wraps a plain action type string in an Action and routes it through the dashboard delegate,
 * after closing the settings popup and refreshing the dashboard.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.api.model.common.Action

class ActionStringHandler(private val dashboardHandler: DashboardActionHandler) : Function1<String, Unit> {
    override fun invoke(action: String) {
        dashboardHandler.dismissSettingPopup()
        dashboardHandler.activity.dashboardController?.dashboardFragment?.onRefresh()
        val newAction = Action(type = action)
        dashboardHandler.delegate.findHandler(newAction, dashboardHandler)?.handle(newAction, null)
    }
}
