/*
 * Reports each notification's first view once per fragment instance.
 */
package com.alsabex.selfcare.ui.notification

import com.alsabex.selfcare.data.model.notification.NotificationModel2
import logging.Logger

internal fun NotificationFragment.onNotificationViewed(model: NotificationModel2, position: Int) {
    Logger.tree.log(model.title)
    // takeUnless yields null for an id already in viewedIds, so repeat views skip adding, tracking
    // and marking as read.
    viewedIds
        .takeUnless { model.notificationId in it }
        ?.run {
            add(model.notificationId)
            trackEvent(model, AbsNotificationFragment.AnalyticsType.VIEWED)
            viewModel.markAllNotificationsAsRead()
        }
}
