/*
 * Fills one inbox row from a CleverTap message: the first content's title and text, a relative
 * date label, an optional image or GIF, and the unread dot. It works out the row's link from
 * actionUrl or from nested JSON in the first link, and hands both to a new
 * NotificationClickListener. Every view is set on each bind because holders are recycled.
 */
package com.alsabex.selfcare.ui.notification.market

import android.text.format.DateUtils
import android.view.View
import com.bumptech.glide.Glide
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.clevertap.android.sdk.inbox.CTInboxMessage
import app.databinding.NotificationItemBinding
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import java.util.Date
import org.json.JSONObject
import ui.binding.ViewBindingViewHolder

class NotificationViewHolder(val adapter: MarketNotificationAdapter, binding: NotificationItemBinding) : ViewBindingViewHolder(binding) {

    override fun bind(position: Int, item: Any?) {
        @Suppress("NAME_SHADOWING")
        val item = item as CTInboxMessage
        (binding as NotificationItemBinding).apply {
            // date is in seconds, so it is scaled to milliseconds; e.g. 1,000 s becomes 1,000,000
            // ms.
            val startDate = Instant.ofEpochMilli(item.date * 1000)
            val now = System.currentTimeMillis()
            // Assumes every message has at least one content entry; an empty list throws here.
            val messageContent = item.inboxMessageContents[0]
            val content = messageContent.message
            val title = messageContent.title
            descriptionText.text = content
            titleText.text = title
            val time = startDate.toEpochMilli()
            dateText.text = when {
                // The checks run in order: under a minute old gives the now label, then today
                // gives hours or minutes, and anything else gives yesterday or a formatted date.
                time > now - 60000 -> getLocalizedString("notification_time_now") // notificationDateText = "Now" all under 1min
                DateUtils.isToday(time) -> {
                    // not now, if todays DD/MM/YYYY, show time ago, eg. 1 mins, ...
                    val time1 = Instant.now()
                    val duration = Duration.between(startDate, time1)
                    // Truncated hours pick the unit; e.g. 2 h 30 min ago gives hours = 2 and the
                    // hours plural, while 45 min ago gives hours = 0 and 45 minutes.
                    val hours = duration.toHours().toInt()
                    if (hours > 0) itemView.context.resources.getQuantityString(R.plurals.time_hours, hours, hours)
                    else itemView.context.resources.getQuantityString(R.plurals.time_minutes, duration.toMinutes().toInt(), duration.toMinutes().toInt())
                } else -> {
                    // not now, not today: yesterday or the formatted date
                    val lastMidnightCal = Calendar.getInstance()
                    // Despite its name this holds the current time, not midnight; only its day of
                    // year and year are compared.
                    lastMidnightCal.time = Date()
                    val mDateCal = Calendar.getInstance()
                    mDateCal.timeInMillis = time
                    // the day before, within the same year
                    if (lastMidnightCal[Calendar.DAY_OF_YEAR] - mDateCal[Calendar.DAY_OF_YEAR] == 1 && lastMidnightCal[Calendar.YEAR] == mDateCal[Calendar.YEAR]) getLocalizedString("yesterday")
                    else com.bumptech.glide.AppUtils.formatDate(time, "dd MMM yyyy")
                }
            }

            iconImage.visibility = View.VISIBLE
            iconImage.setImageResource(R.drawable.ic_notification_generic)

            var actionUrlVal: String? = messageContent.actionUrl
            if (actionUrlVal == null) {
                // fall back to the "android" text of the first link's url
                actionUrlVal = runCatching {
                    // Any failure in this chain, such as empty links or a url that is not JSON, is
                    // caught and yields an empty string; a missing url key gives an empty string
                    // through optString, which then fails JSON parsing the same way.
                    val url = messageContent?.links?.get(0) as JSONObject?
                    val actionUrl = url?.optString("url")
                    val webAction = actionUrl?.let { JSONObject(it).optString("android") }
                    webAction?.let { JSONObject(it).optString("text") } ?: ""
                }.getOrElse {
                    it.printStackTrace()
                    ""
                }
            }

            val imageUrl = messageContent.media
            if (imageUrl != null && imageUrl.isNotBlank()) {
                if (messageContent.mediaIsGIF()) {
                    Glide.with(previewImage.context).asGif().load(imageUrl).into(previewImage)
                } else
                    Glide.with(previewImage.context).load(imageUrl).into(previewImage)
                previewImage.visibility = View.VISIBLE
            } else {
                // Clearing cancels any load still pending on this recycled view and drops its
                // previous image.
                Glide.with(previewImage.context).clear(previewImage)
                previewImage.visibility = View.GONE
            }
            statusImage.visibility = if (item.isRead) { View.GONE } else { View.VISIBLE }

            // A new listener on each bind ties the click to this row's current message and link.
            cardContainer.setOnClickListener(NotificationClickListener(actionUrlVal, this@NotificationViewHolder, adapter, item))
        }
    }

}
