/*
 * Chip click callback that logs a banner click, runs the action through the delegate, then stamps
 * and sends the item's own analytics event, if present.
 */
package com.alsabex.quilt.adapter.cadapters

import com.alsabex.api.model.common.Action
import app.feedback.model2.Tally
import app.feedback.util.AnalyticsTracker

internal class ClickableChipClickAction(
        private val adapter: ClickableChipAdapter,
        private val action: Action,
        private val item: Tally,
        private val position: Int
) : Function0<Unit> {
    override fun invoke() {
        // A missing deep link or title becomes an empty string, so the click is always reported
        // together with its position.
        adapter.instrumentation.trackBannerClick(action.data?.deepLink?.link
                ?: "", item.data?.title ?: "", position)
        adapter.delegate.performAction(action)
        // Analytics are read from the item's action, not from the action field passed in.
        item.action.analytics?.let {
            it.data = it.safeMap().toMutableMap().apply {
                put(
                        "timestamp",
                        System.currentTimeMillis().toString()
                )
            }
            AnalyticsTracker.trackEvent(it)
        }
    }
}
