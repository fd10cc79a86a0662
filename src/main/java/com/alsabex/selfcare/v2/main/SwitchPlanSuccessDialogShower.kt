package com.alsabex.selfcare.v2.main

import com.alsabex.selfcare.v2.dialogs.CommonDialog

class SwitchPlanSuccessDialogShower(private val dashboardHandler: DashboardActionHandler) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            // Only a true result triggers the "dashboard-refresh-all-page" call; the dialog below
            // is shown either way.
            dashboardHandler.activity.supportFragmentManager.h0(
                    androidx.core.os.a_2.b(),
                    "dashboard-refresh-all-page"
            )
        }
        CommonDialog.create(SwitchPlanSuccessBuilder(dashboardHandler))
                .show(dashboardHandler.activity.supportFragmentManager, CommonDialog.TAG)
    }
}
