package app.analytics5

/** The New Relic side of the app's analytics (AnalyticsTracker), as the log-in flow and the trackers use it. */
interface Analytics {
    fun trackEvent(eventName: String, pageName: String, map: LinkedHashMap<String, Any>)
    fun trackPickLoginView()
}
