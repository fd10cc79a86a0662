/*
 * Shows the switch plan success dialog whatever the result is; a true result first posts an empty
 * dashboard-refresh-all-page fragment result.
 */
package com.alsabex.selfcare.v2.main

import androidx.core.os.bundleOf

import com.alsabex.selfcare.v2.dialogs.CommonDialog

class SwitchPlanSuccessDialogShower(private val dashboardHandler: DashboardActionHandler) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            dashboardHandler.activity.supportFragmentManager.setFragmentResult("dashboard-refresh-all-page", bundleOf())
        }
        // This step sits outside the if, so a false result still shows the dialog.
        CommonDialog.create(SwitchPlanSuccessBuilder(dashboardHandler))
                .show(dashboardHandler.activity.supportFragmentManager, CommonDialog.TAG)
    }
}
