/*
 * Button click callback that first stamps and sends the item's analytics event, forwards it to
 * AppsFlyer when that is enabled, and only then runs the action through the delegate.
 */
package com.alsabex.quilt.adapter.cadapters

import app.appsflyer.AppsFlyerListener
import com.appsflyer.AppsFlyerLib
import app.feedback.model2.Ribbon
import app.feedback.util.AnalyticsTracker

internal class TileButtonAppsFlyerClick(
        private val item: Ribbon,
        private val adapter: TileButtonAdapter
) : Function0<Unit> {
    override fun invoke() {
        item.action?.analytics?.let {
            // The event's data is replaced by a copy with a timestamp key holding the current
            // epoch milliseconds as a string.
            it.data = it.safeMap().toMutableMap().apply {
                put(
                        "timestamp",
                        System.currentTimeMillis().toString()
                )
            }
            AnalyticsTracker.trackEvent(it)

            val eventName = it.eventName
            val eventValue = it.safeMap()

            // Also forward the event to AppsFlyer when it is enabled
            if (AnalyticsTracker.isAppsFlyerEnabled) {
                val appsFlyer = AppsFlyerLib.getInstance()
                appsFlyer.logEvent(
                        AnalyticsTracker.context,
                        eventName,
                        eventValue,
                        AppsFlyerListener(1)
                )
            }
        }
        // This call runs even when the action or its analytics is null; in the first case, the
        // delegate receives a null action.
        adapter.delegate.performAction(item.action)
    }
}
