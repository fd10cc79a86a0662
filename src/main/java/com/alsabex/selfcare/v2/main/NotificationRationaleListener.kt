package com.alsabex.selfcare.v2.main

import com.alsabex.selfcare.v2.dialogs.DialogClickListener2

/**
 * The positive button of the notification rationale dialog: asks for the permission again, through
 * the activity's permission launcher.
 */
class NotificationRationaleListener(private val activity: MainActivity) : DialogClickListener2 {
    override fun onPositiveClick() {
        activity.requestNotificationPermission(activity, {}, {})
    }
}
