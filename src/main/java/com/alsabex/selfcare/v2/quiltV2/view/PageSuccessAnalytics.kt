/*
 * Reports a page's analytics through AnalyticsTracker and then as an AppsFlyer event, skipping
 * both when the page has no analytics.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import app.feedback.util.AnalyticsTracker
import app.appsflyer.AppsFlyerListener
import com.appsflyer.AppsFlyerLib
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PageSuccessResult

internal fun sendPageSuccessAnalytics(holder: PageSuccessResult) {
  holder.page.analytics?.let(AnalyticsTracker::trackEvent)
  holder.page.analytics?.apply {
    // Also log the event to AppsFlyer
    val eventName = this.eventName
    val eventValues = this.safeMap()
    // Only the AppsFlyer event is gated on the tracker being enabled; trackEvent above runs
    // regardless.
    if (AnalyticsTracker.enabled) {
      val appsFlyerLib = AppsFlyerLib.getInstance()
      appsFlyerLib.logEvent(AnalyticsTracker.context, eventName, eventValues,
          AppsFlyerListener(1))
    }
  }
}
