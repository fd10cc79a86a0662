/*
 * Wraps a notification-history reply: the server's unread_count plus the history entries parsed as
 * Notification2.
 */
package com.alsabex.selfcare.data.model.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
        @SerializedName("unread_count")
        val unreadCount: Int,
        @SerializedName("history")
        val notifications: List<Notification2>
)
