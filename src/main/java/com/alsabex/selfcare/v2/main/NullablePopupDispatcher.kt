/*
 * Closes the settings popup, then dispatches the given popup with no bundle; for a null popup it
 * only closes.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.api.model.common.Action

class NullablePopupDispatcher(private val dashboardHandler: DashboardActionHandler) : Function1<Action.Popup?, Unit> {
    override fun invoke(popup: Action.Popup?) {
        dashboardHandler.dismissSettingPopup()
        popup?.let { dashboardHandler.dispatchPopup(it, null) }
    }
}
