/*
 * Handles a tap by running the item's action through the adapter's delegate and afterwards logging
 * that action's analytics with a timestamp.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Widget
import app.feedback.util.AnalyticsTracker

internal class TileNavRightCardV2Click(private val adapter: TileNavRightCardV2ComponentAdapter,
                                       private val item: Widget) : () -> Unit {
    override fun invoke() {
        adapter.delegate.performAction(item.action)
        // Skipped when the action or its analytics is null.
        item.action?.analytics?.let { analytics ->
            val analyticsDataMap = analytics.data.toMutableMap()
            analyticsDataMap["timestamp"] = System.currentTimeMillis().toString()
            analytics.data = analyticsDataMap
            AnalyticsTracker.trackEvent(analytics)
        }
    }
}
