/*
 * Closes the settings popup, then dispatches the pair's popup with its optional bundle; for a null
 * pair it stops after closing.
 */
package com.alsabex.selfcare.v2.main

import android.os.Bundle
import com.alsabex.api.model.common.Action

class PopupPairHandler(private val dashboardHandler: DashboardActionHandler) : Function1<Pair<Action.Popup, Bundle?>?, Unit> {
    override fun invoke(it: Pair<Action.Popup, Bundle?>?) {
        dashboardHandler.dismissSettingPopup()
        it?.let { dashboardHandler.dispatchPopup(it.first, it.second) }
    }
}
