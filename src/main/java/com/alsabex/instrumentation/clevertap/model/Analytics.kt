/*
 * A Gson model of one analytics event, holding its name and string data, with a toString that
 * still works when data was never set.
 */
package com.alsabex.instrumentation.clevertap.model

import com.google.gson.annotations.SerializedName

class Analytics {
    @SerializedName("evtName")
    lateinit var eventName: String

    @SerializedName("evtData")
    lateinit var data: Map<String, String>

    /** data, or an empty map when Gson left it unset. */
    fun safeMap(): Map<String, String> = if (::data.isInitialized) data else emptyMap()

    /**
     * Example: an event named tap with data {a:1} gives "evtName = tap, data =[a:1]".
     */
    override fun toString(): String {
        val dataString = safeMap().entries
            .joinToString(separator = ",", prefix = "evtName = $eventName, data =[", postfix = "]") { (key, value) -> "$key:$value" }
        return dataString
    }
}
