/*
 * Takes the same steps as PopupModelShower: dismiss the settings popup, then show the model only
 * when it is not null.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.api.model.account.PopupModel

class PopupModelShowerAlt(private val dashboardHandler: DashboardActionHandler) : Function1<PopupModel?, Unit> {
    override fun invoke(model: PopupModel?) {
        dashboardHandler.dismissSettingPopup()
        model?.let { dashboardHandler.showPopup(model) }
    }
}
