/*
 * Hides the dashboard's notification red dot, and logs a warning when the dot is not in the
 * activity's view tree.
 */
package com.alsabex.selfcare.ui.notification

import android.view.View
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.activity.BaseFragmentActivity
import logging.Logger

internal fun NotificationFragment.updateNotificationBadge(count: Int) {
    val view: View? =
        requireActivity()
            .run {
                // The host activity must be a BaseFragmentActivity, or this cast throws.
                this as BaseFragmentActivity
            }
            .run {
                findViewById<View>(R.id.ncl_fragment_dashboard_notification_red_dot)
            }
    if (view == null) {
        Logger.tree.warn("Warning: notification badge not found")
    } else {
        view.visibility = View.GONE
    }
}
