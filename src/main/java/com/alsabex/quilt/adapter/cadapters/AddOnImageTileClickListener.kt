/*
 * View-click callback that runs the button's action through the adapter's delegate, then stamps
 * and sends that action's analytics event, if there is one; the clicked view itself is ignored.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import com.alsabex.api.model.common.Action
import app.feedback.util.AnalyticsTracker

internal class AddOnImageTileClickListener(
        private val button: Action.Button,
        private val adapter: AddOnImageTileComponentAdapter
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        button.action?.let { adapter.delegate.performAction(it) }

        button.action?.analytics?.let {
            // The event's data is replaced by a copy with a timestamp key holding the current
            // epoch milliseconds as a string.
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
