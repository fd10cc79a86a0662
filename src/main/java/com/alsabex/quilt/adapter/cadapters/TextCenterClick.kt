/*
 * Handles a centered text click by tracking the tip action's analytics event with a timestamp and
 * then performing the action given to the constructor.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.Tip
import app.feedback.util.AnalyticsTracker
import com.alsabex.api.model.common.Action

class TextCenterClick(
    private val item: Tip,
    private val adapter: TileTextCenterAdapter,
    private val action: Action
    ) : () -> Unit
{
    override fun invoke() {
        with(item.action?.analytics){
            this?.let{ event->
                val map = event.data.toMutableMap()
                map["timestamp"] = System.currentTimeMillis().toString()
                event.data = map
                AnalyticsTracker.trackEvent(event)
            }
        }
        // The action performed comes from the constructor and can differ from item.action, whose
        // analytics were tracked.
        adapter.delegate.performAction(action)
    }

}
