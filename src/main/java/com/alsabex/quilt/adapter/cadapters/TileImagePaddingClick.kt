/*
 * Handles a tap by first logging the action's analytics, when present, with a fresh timestamp,
 * then handing the same action to the adapter's delegate.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.util.AnalyticsTracker
import com.alsabex.api.model.common.Action

// Click Handler Class
internal class TileImagePaddingClick(
    private val action: Action,
    private val adapter: TileImagePaddingAdapter
) : () -> Unit {
    override fun invoke() {
        action.analytics?.let { analytics ->
            val analyticsDataMap = analytics.data.toMutableMap()
            analyticsDataMap["timestamp"] = System.currentTimeMillis().toString()
            analytics.data = analyticsDataMap
            AnalyticsTracker.trackEvent(analytics)
        }

        // Runs whether or not analytics exist.
        adapter.delegate.performAction(action)
    }
}
