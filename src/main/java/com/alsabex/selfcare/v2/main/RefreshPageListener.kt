/*
 * On a true result, posts an empty fragment result under x-refresh-page for any listener on that
 * key; false does nothing.
 */
package com.alsabex.selfcare.v2.main

import androidx.core.os.bundleOf

class RefreshPageListener(private val dashboardHandler: DashboardActionHandler) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            dashboardHandler.activity.supportFragmentManager.setFragmentResult("x-refresh-page", bundleOf())
        }
    }
}
