/*
 * Invoked when an elevated card's detail view is clicked: tracks the shortcut action's analytics
 * event with a timestamp, then has the adapter's delegate perform that action.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import app.feedback.model2.Shortcut
import app.feedback.util.AnalyticsTracker

class ElevatedCardDetailClick(
    private val item: Shortcut,
    private val adapter: TileRewardElevatedCardComponentAdapter
    ) : (View) -> Unit
{
    override fun invoke(view: View) {

        // If the shortcut has no action, nothing is tracked or performed; the clicked view is
        // ignored.
        item.action?.let {
            with(it.analytics){
                this?.let{ event->
                    val map = event.data.toMutableMap()
                    map["timestamp"] = System.currentTimeMillis().toString()
                    event.data = map
                    AnalyticsTracker.trackEvent(event)
                }
            }
            adapter.delegate.performAction(it)
        }

    }
}
