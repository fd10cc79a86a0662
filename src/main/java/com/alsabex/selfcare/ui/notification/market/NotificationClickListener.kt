package com.alsabex.selfcare.ui.notification.market

import android.view.View
import app.clevertap2.CleverTapLogger
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.clevertap.android.sdk.inbox.CTInboxMessage
import deeplink.DeeplinkUtils

/**
 * Opens the message link when there is one, then updates the unread indicator and records the
 * message as read.
 */
class NotificationClickListener(
    private val actionUrlVal: String?,
    private val holder: NotificationViewHolder,
    private val adapter: MarketNotificationAdapter,
    private val item: CTInboxMessage
) :
    View.OnClickListener {
    override fun onClick(v: View) {

        @Suppress("NAME_SHADOWING")
        val actionUrlVal = actionUrlVal

        @Suppress("NAME_SHADOWING")
        val holder = holder

        @Suppress("NAME_SHADOWING")
        val adapter = adapter

        @Suppress("NAME_SHADOWING")
        val item = item

        // Null or blank links skip navigation, but the read bookkeeping below still runs.
        if (!actionUrlVal.isNullOrBlank())
            DeeplinkUtils.handleDeeplink(
                holder.binding.previewImage.context,
                adapter.listener,
                actionUrlVal,
                null
            )
        holder.binding.notificationStatus.visibility = if (item.w) {
            View.VISIBLE
        } else {
            View.GONE
        }
        (ClevertapUtils.getCleverTap())?.markRead(item)
        val messageId = item.x
        ClevertapUtils.getCleverTap()?.let {
            CleverTapLogger.log()
            val message = it.getInboxMessage(messageId)
            it.core.analytics.pushInboxMessageEvent(false, message, null)
        }
        ClevertapUtils.getCleverTap()?.let {
            CleverTapLogger.log()
            val message = it.getInboxMessage(messageId)
            it.core.analytics.pushInboxMessageEvent(true, message, null)
        }
    }
}
