package com.alsabex.selfcare.v2.main

import account.AccountStore
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.ErrorDialogs

/**
 * Mode 0 opens AccountStore with request code 2002, mode 2 asks to confirm logout, and any
 * unmatched mode starts deactivation.
 */
class LegacyDashboardRunnable(val activity: LegacyDashboardActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                AccountStore.open(activity, 2002)
            }
            1 -> {
                android.app.a_2.a(activity)
            }
            2 -> {
                // The positive action reuses this class with mode 3, which falls to else and
                // starts deactivation.
                ErrorDialogs.showDialog(
                    activity,
                    R.string.setting_logout,
                    R.string.logout_message,
                    LegacyDashboardRunnable(activity, 3),
                    com.appsflyer.internal.m_2(2),
                    R.string.yes,
                    R.string.no
                ).show()
            }
            else -> {
                activity.startDeactivation()
            }
        }

    }

}
