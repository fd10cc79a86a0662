/*
 * On a link click, navigates to the link through the activity, writes a tagged log line, then
 * sends an analytics event labelled with the notification's title.
 */
package com.alsabex.selfcare.v2.main

import app.feedback.util.AnalyticsTracker
import com.alsabex.selfcare.ui.dialog.LinkClickListener
import logging.Logger
import i18nconfig.NotificationItem

class NotificationLinkListener(val activity: LegacyDashboardActivity, val notification: NotificationItem) : LinkClickListener {
    override fun onLinkClick(link: String?, text: String?) {
        activity.onNavigate(link, null)
        val logger = Logger.tree
        // The tag is set before logging so the line carries it.
        logger.tag("AnalyticsManagerCommon")
        logger.log("trackNotificationLinkOpened")
        // The notification's title is sent so each open is tied to its notification.
        AnalyticsTracker.trackEvent(
            "notificationLinkOpened",
            "Notification",
            "Notification Link Opened",
            notification.title,
            0
        )
    }

}
