/*
 * Handles a button on the redeemed rewards details page. It tracks the button action's analytics
 * event with a timestamp and a fixed screen name, then passes the action, which may be null, to
 * the adapter's delegate.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.ActionButton
import app.feedback.util.AnalyticsTracker

class ElevatedCardRedeemedButtonClick(
    private val btnData: ActionButton?,
    private val adapter: TileRewardElevatedCardComponentAdapter
    ) : () -> Unit
{
    override fun invoke() {
        with(btnData){
            this?.action?.analytics?.let{ event->
                val map = event.data.toMutableMap()
                map["timestamp"] = System.currentTimeMillis().toString()
                // This overwrites any screen_name already in the event data.
                map["screen_name"] = "redeemed_rewards_details_page"
                event.data = map
                AnalyticsTracker.trackEvent(event)
            }
        }
        adapter.delegate.performAction(btnData?.action)
    }

}
