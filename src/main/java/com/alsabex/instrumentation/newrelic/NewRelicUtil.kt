package com.alsabex.instrumentation.newrelic

/** The New Relic custom event types the app records. */
object NewRelicUtil {
    enum class NewRelicEventTypes(val eventName: String) {
        LOAD_TIME("LoadTime")
    }
}
