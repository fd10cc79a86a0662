/*
 * Click handler for a vertical banner. It reports the click through the adapter's instrumentation,
 * tracks the action's analytics event if one exists, and then performs the action through the
 * delegate.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action
import app.feedback.model2.Teaser
import app.feedback.util.AnalyticsTracker

internal class TileVerticalBannerClick(
    private val adapter: TileVerticalBannerComponentAdapter,
    private val action: Action,
    private val item: Teaser,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // A missing deep link or item id is reported as an empty string, and position is passed
        // through unchanged.
        adapter.instrumentation.trackBannerClick(
            action.data?.deepLink?.link ?: "",
            item.data?.id ?: "",
            position
        )

        val analytics = action.analytics
        if (analytics != null) {

            // Copies the data map, puts the current epoch milliseconds as a string under
            // "timestamp", and stores the map back on the analytics object. Each click therefore
            // replaces any earlier timestamp before the event is tracked.
            val dataMap = analytics.data.toMutableMap()
            dataMap["timestamp"] = System.currentTimeMillis().toString()
            analytics.data = dataMap
            AnalyticsTracker.trackEvent(
                analytics
            )
        }
        adapter.delegate.performAction(action)
    }
}
