/*
 * A true result posts an empty bundle under the x-refresh-page fragment result key; otherwise
 * nothing happens.
 */
package com.alsabex.selfcare.v2.main

import androidx.core.os.bundleOf

class RefreshPageListenerSecond(private val dashboardHandler: DashboardActionHandler) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            dashboardHandler.activity.supportFragmentManager.setFragmentResult("x-refresh-page", bundleOf())
        }
    }
}
