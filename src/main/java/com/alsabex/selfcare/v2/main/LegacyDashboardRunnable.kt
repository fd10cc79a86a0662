package com.alsabex.selfcare.v2.main

import account.AccountStore
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.ErrorDialogs

/**
 * Mode 0 opens the notifications (2002) as a root screen, mode 1 the live chat, mode 2 asks to confirm logout, and any
 * unmatched mode starts deactivation.
 */
class LegacyDashboardRunnable(val activity: LegacyDashboardActivity, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                AccountStore.trackEvent(activity, 2002)
            }
            1 -> {
                // The live chat, as the web view's chat bridge opens it.
                activity.createFragment(13001, false, null)
            }
            2 -> {
                // The positive action reuses this class with mode 3, which falls to else and
                // starts deactivation.
                ErrorDialogs.showDialog(
                    activity,
                    R.string.setting_logout,
                    R.string.logout_message,
                    LegacyDashboardRunnable(activity, 3),
                    task.Action2(2),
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
