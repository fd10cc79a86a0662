/*
 * Handles a primary-button tap: the delegate runs its action, possibly null, and then the action's
 * analytics are logged with a timestamp.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.DualButtonCard
import app.feedback.util.AnalyticsTracker

internal class TileNotificationPrimaryClick(private val adapter: NotificationTileAdapter,
                                            private val tile: DualButtonCard) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(tile.primaryButton?.action)
        // No event is logged when the button, its action or its analytics is missing.
        tile.primaryButton?.action?.analytics?.let { analytics ->
            val analyticsDataMap = analytics.data.toMutableMap()
            analyticsDataMap["timestamp"] = System.currentTimeMillis().toString()
            analytics.data = analyticsDataMap
            AnalyticsTracker.trackEvent(analytics)
        }
    }
}
