/*
 * On a tap, logs the details button's analytics, if present, with the current time added, then has
 * the adapter's delegate run that button's action.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.util.AnalyticsTracker
import app.feedback.model2.DetailsLayout

internal class TileDataUsageDetailsClick(
    private val adapter: TileDataUsageCardAdapter,
    private val data: DetailsLayout
) : () -> Unit {
    override fun invoke() {
        data.detailsButton.action.analytics?.let { analytics ->
            val analyticsDataMap = analytics.data.toMutableMap()
            analyticsDataMap["timestamp"] = System.currentTimeMillis().toString()
            // The stamped copy replaces the analytics object's data.
            analytics.data = analyticsDataMap
            AnalyticsTracker.trackEvent(analytics)
        }
        adapter.delegate.performAction(data.detailsButton.action)
    }
}
