/*
 * Gson-mapped survey settings: an enabled flag plus the event name and event type.
 */
package com.alsabex.fbrc.data

import com.google.gson.annotations.SerializedName

class CustomerSurveyPayload(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("event_name") val eventName: String,
    @SerializedName("event_type") val eventType: String
)
