/*
 * Fills dialog parameters in place for the switch plan success dialog: title and message come from
 * the cancel_switch_plan string resources and the icon is the checked popup drawable.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.DialogParams

class SwitchPlanSuccessBuilder(private val dashboardHandler: DashboardActionHandler) : Function1<DialogParams, Unit> {
    override fun invoke(params: DialogParams) {
        with(params) {
            title = dashboardHandler.activity.getString(R.string.cancel_switch_plan_dialog_success_title)
            message = dashboardHandler.activity.getString(R.string.cancel_switch_plan_dialog_success_subtitle)
            icon = R.drawable.ic_popup_checked.toIntResource()
        }
    }
}
