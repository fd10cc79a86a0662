/*
 * Handles a banner tap: reports it through the adapter's instrumentation, runs the given action
 * through the delegate, then logs the item's action analytics with a timestamp.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Glow
import app.feedback.util.AnalyticsTracker
import com.alsabex.api.model.common.Action

internal class TileProductInfoVerticalClick(
    private val adapter: TileProductInfoVerticalComponentAdapter,
    private val action: Action,
    private val item: Glow,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // A missing deep link or title is sent as an empty string.
        adapter.instrumentation.trackBannerClick(
            action.data?.deepLink?.link ?: "",
            item.data?.title ?: "",
            position
        )
        adapter.delegate.performAction(action)
        // Reads item.action, which need not be the action parameter.
        item.action.analytics?.let { analytics ->
            val analyticsDataMap = analytics.data.toMutableMap()
            analyticsDataMap["timestamp"] = System.currentTimeMillis().toString()
            analytics.data = analyticsDataMap
            AnalyticsTracker.trackEvent(analytics)
        }
    }
}
