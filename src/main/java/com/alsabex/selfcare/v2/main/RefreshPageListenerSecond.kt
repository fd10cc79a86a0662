package com.alsabex.selfcare.v2.main

class RefreshPageListenerSecond(private val dashboardHandler: DashboardActionHandler) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            // A false result skips the "x-refresh-page" call entirely.
            dashboardHandler.activity.supportFragmentManager.h0(
                    androidx.core.os.a_2.b(),
                    "x-refresh-page"
            )
        }
    }
}
