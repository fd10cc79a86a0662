/*
 * NotificationViewHolder builds one of these on each bind with that row's link and message, so a
 * recycled row never acts on an older message.
 */
package com.alsabex.selfcare.ui.notification.market

import android.view.View
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.clevertap.android.sdk.inbox.CTInboxMessage
import app.databinding.NotificationItemBinding
import deeplink.DeeplinkUtils

/**
 * Opens the message link when there is one, then updates the unread indicator and records the
 * message as read. The adapter then reloads the list and the badge.
 */
class NotificationClickListener(
    private val actionUrlVal: String?,
    private val holder: NotificationViewHolder,
    private val adapter: MarketNotificationAdapter,
    private val item: CTInboxMessage
) :
    View.OnClickListener {
    override fun onClick(v: View) {

        // These locals only shadow the constructor properties; the suppressions silence the
        // shadowing warning.
        @Suppress("NAME_SHADOWING")
        val actionUrlVal = actionUrlVal

        @Suppress("NAME_SHADOWING")
        val holder = holder

        @Suppress("NAME_SHADOWING")
        val adapter = adapter

        @Suppress("NAME_SHADOWING")
        val item = item

        val binding = holder.binding as NotificationItemBinding
        // A null or blank link means there is none; the view holder passes an empty string when
        // its link fallback fails.
        if (!actionUrlVal.isNullOrBlank())
            DeeplinkUtils.handleDeeplink(
                binding.previewImage.context,
                adapter.listener,
                actionUrlVal,
                null
            )
        binding.statusImage.visibility = if (item.isRead) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Each SDK call is skipped when the instance is null; the read mark comes before the
        // events, and the reload runs last so the list is reread after it.
        ClevertapUtils.cleverTap?.markReadInboxMessage(item)
        val messageId = item.messageId
        ClevertapUtils.cleverTap?.pushInboxNotificationViewedEvent(messageId)
        ClevertapUtils.cleverTap?.pushInboxNotificationClickedEvent(messageId)
        adapter.refreshed()
    }
}
