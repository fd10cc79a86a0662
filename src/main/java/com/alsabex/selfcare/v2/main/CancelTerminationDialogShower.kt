/*
 * On a true result, shows a CommonDialog set up by CancelTerminationBuilder and then refreshes the
 * dashboard; a false result does nothing.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.selfcare.v2.dialogs.CommonDialog

class CancelTerminationDialogShower(private val dashboardHandler: DashboardActionHandler) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            CommonDialog.create(CancelTerminationBuilder(dashboardHandler))
                    .show(dashboardHandler.activity.supportFragmentManager, CommonDialog.TAG)
            dashboardHandler.activity.dashboardController?.dashboardFragment?.onRefresh()
        }
    }
}
