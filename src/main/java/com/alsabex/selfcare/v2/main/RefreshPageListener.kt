package com.alsabex.selfcare.v2.main

class RefreshPageListener(private val dashboardHandler: DashboardActionHandler) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            // Only a true result triggers the "x-refresh-page" call; false does nothing.
            dashboardHandler.activity.supportFragmentManager.h0(
                    androidx.core.os.a_2.b(),
                    "x-refresh-page"
            )
        }
    }
}
