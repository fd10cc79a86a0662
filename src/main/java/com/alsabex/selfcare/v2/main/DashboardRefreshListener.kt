/*
 * Refreshes the dashboard fragment only when the result is true; a false result is ignored.
 */
package com.alsabex.selfcare.v2.main

class DashboardRefreshListener(private val dashboardHandler: DashboardActionHandler) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result)
            dashboardHandler.activity.dashboardController?.dashboardFragment?.onRefresh()
    }
}
