/*
 * Invoked as a click callback for an elevated card button: stamps the button action's analytics
 * event with the current time, sends it to the tracker, and then passes the action to the
 * adapter's delegate.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.ActionButton
import app.feedback.util.AnalyticsTracker

class ElevatedCardButtonClick(
    private val btnData: ActionButton?,
    private val adapter: TileRewardElevatedCardComponentAdapter
    ) : () -> Unit
{
    override fun invoke() {
        with(btnData){
            this?.action?.analytics?.let{ event->
                val map = event.data.toMutableMap()
                // Epoch milliseconds as a string; the edited copy replaces event.data.
                map["timestamp"] = System.currentTimeMillis().toString()
                event.data = map
                AnalyticsTracker.trackEvent(event)
            }
        }
        // This runs even without analytics, and passes null if the button or its action is null.
        adapter.delegate.performAction(btnData?.action)
    }

}
