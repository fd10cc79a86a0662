/*
 * The mode picks which callback acts, and other modes do nothing. In mode 1 a received
 * notification dismisses the common event sender and posts its dispatch 300 ms later. In mode 0
 * the ready callback builds a profile-picture task and, if the UI is ready, records it as pending
 * and posts it.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.ui.activity.CallbackRunnable
import app.eventing.EventTransportHub
import mainui.MainUiListenerBase
import i18nconfig.NotificationItem
import app.tasks.DispatchRunnable

/**
 * UI listener for [LegacyDashboardActivity]
 */
class DashboardUiListener(val activity: LegacyDashboardActivity, val mode: Int) : MainUiListenerBase() {

    override fun onNotificationReceived(notification: NotificationItem) {

        when (mode) {
            1 -> {
                val controller = activity.controller() as AppControllers
                (controller.internalController as EventTransportHub).commonEventSender.dismiss()
                activity.handler.postDelayed(DispatchRunnable(12, activity, notification), 300)

            }
        }
    }

    override fun runOnReady() {
        when (mode) {
            0 -> {
                activity as MainActivity
                val task = ProfilePictureUpdatedTask(activity)
                // If the UI is not ready, the task is dropped and not queued.
                if (activity.isUiReady()) {
                    activity.pendingTasks.add(task)
                    activity.handler.postDelayed(CallbackRunnable(1, task), 0)
                }
            }
        }
    }

}
