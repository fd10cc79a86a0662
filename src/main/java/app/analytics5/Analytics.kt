package app.analytics5

/** The app's analytics: named events with their attributes, and the log-in screen's view. */
interface Analytics {
    fun trackEvent(eventName: String, pageName: String, map: LinkedHashMap<String, Any>)

    fun trackPickLoginView()
}
