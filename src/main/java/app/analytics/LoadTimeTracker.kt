/*
 * Builds load-time custom events and sends them to New Relic. recordLoadTime asks newEventData for
 * an ordered attribute map and records it under the LOAD_TIME event type. The map holds location,
 * the resolved description string, optional extra data and timeTaken, then user_type and user_id
 * from userLevelMap. context and session are shared state set from outside: with context null the
 * description is empty, and with session null both user fields are empty. Failures are logged and
 * reported to Crashlytics instead of being thrown.
 */
package app.analytics

import android.content.Context
import app.crashreport.CrashlyticsInstance
import com.alsabex.instrumentation.R
import com.alsabex.instrumentation.newrelic.NewRelicUtil.NewRelicEventTypes
import com.newrelic.agent.android.NewRelic
import logging.Logger
import provider.CompositeProvider

object LoadTimeTracker {

    @JvmField
    var context: Context? = null
    @JvmField
    var session: CompositeProvider? = null
    // When set, load times are not reported
    @JvmField
    var disabled = false

    fun recordLoadTime(loc: String, timeTaken: Long, description: Int)
    {
        if (disabled) return
        // newEventData returns an empty map when building it fails, so the isNotEmpty check below
        // skips sending in that case.
        val data = newEventData(loc, description, null, timeTaken)
        try {
            if (data.isNotEmpty()) {
                NewRelic.recordCustomEvent(
                    NewRelicEventTypes.LOAD_TIME.eventName,
                    data
                )
            }
        } catch (e: Exception) {
            Logger.error(e)
            CrashlyticsInstance.getInstance()
                .recordException(Throwable(data.toString() + "_" + e.fillInStackTrace()))
        }

    }

    fun newEventData(
        location: String,
        description: Int,
        data: Map<String, Any?>?,
        timeTaken: Long?
    ): LinkedHashMap<String, Any?> {
        return try {
            val dataTemp: LinkedHashMap<String, Any?> = LinkedHashMap()

            // A description of 0 is treated as missing, and R.string.fallback is resolved in its
            // place.
            val descriptionId = if (description == 0) {
                Logger.tag("NewRelicUtil").debug("Using Fallback in place of actual event description")
                R.string.fallback
            } else {
                description
            }
            dataTemp.putAll(
                listOf(
                    "location" to location,
                    "description" to context?.getString(descriptionId).orEmpty()
                )
            )

            // Extra data is added after location and description, so equal keys in it overwrite
            // those two; userLevelMap is added last and overwrites any user_type or user_id keys.
            data?.takeIf { it.isNotEmpty() }?.also { dataTemp.putAll(it) }
            timeTaken?.also {
                dataTemp.putAll(listOf("timeTaken" to timeTaken))
            }
            dataTemp.putAll(userLevelMap())

            dataTemp
        } catch (e: Exception) {
            // The Crashlytics report is made only when the exception has a message, while the log
            // entry is always written.
            e.localizedMessage?.also {
                CrashlyticsInstance.getInstance().recordException(Throwable(it))
            }
            Logger.tag("NewRelicUtil").error(e)
            LinkedHashMap()
        }
    }

    fun userLevelMap(): LinkedHashMap<String, String> {
        return linkedMapOf(
            "user_type" to (session?.userInfoProvider?.userType.orEmpty()),
            "user_id" to (session?.userInfoProvider?.userId.orEmpty())
        )
    }
}
