/*
 * Holds one notification-history entry as Gson maps it from JSON, binding snake_case keys such as
 * read_flag onto Kotlin properties and nesting push_message as a PushPayload.
 */
package com.alsabex.selfcare.data.model.notification

import com.google.gson.annotations.SerializedName

data class Notification2(
        @SerializedName("notification_id")
    val id: String,
        @SerializedName("event_id")
    val eventId: String,
        @SerializedName("activity_id")
    val activityId: String,
        @SerializedName("timestamp")
    val timestamp: String,
        @SerializedName("push_message")
    val payload: PushPayload,
        @SerializedName("read_flag")
    val isRead: Boolean
) {
    /**
     * Prints the class name as Notification, not Notification2.
     */
    override fun toString(): String =
        "Notification(id=$id, eventId=$eventId, activityId=$activityId, timestamp=$timestamp, payload=$payload, isRead=$isRead)"
}
