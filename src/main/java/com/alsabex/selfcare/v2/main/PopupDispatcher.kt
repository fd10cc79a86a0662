/*
 * Closes the settings popup first, then dispatches the given popup through the dashboard handler
 * with no bundle.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.api.model.common.Action

class PopupDispatcher(private val dashboardHandler: DashboardActionHandler) : Function1<Action.Popup, Unit> {
    override fun invoke(popup: Action.Popup) {
        dashboardHandler.dismissSettingPopup()
        dashboardHandler.dispatchPopup(popup, null)
    }
}
