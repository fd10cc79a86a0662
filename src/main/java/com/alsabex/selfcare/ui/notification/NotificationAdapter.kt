/*
 * Binds notification items to list rows. The item list lives in an AsyncListDiffer, which diffs
 * new lists off the main thread with NotificationDiffCallback and tells this adapter what changed.
 * Each bind fills in the text, a relative or formatted date, the read state, an icon picked by
 * type and an optional preview image. It then wires click listeners to the callbacks passed in by
 * the owner. Unread items report themselves through the viewed callback as they are bound, and
 * listeners are set or cleared on every bind because row views are reused.
 */
package com.alsabex.selfcare.ui.notification

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.model.notification.NotificationModel2
import com.alsabex.selfcare.data.model.notification.NotificationModel2.Type.*
import app.databinding.NotificationItemBinding
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import java.util.Date

class NotificationAdapter(
    val boostClickCallback: (NotificationModel2, Int) -> Unit,
    val notifViewedCallback: (NotificationModel2, Int) -> Unit,
    val notifClickCallback: (NotificationModel2, Int) -> Unit
) : RecyclerView.Adapter<NotificationViewHolder>() {

    /**
     * Reference time for the "now" label: a date counts as now when it is later than this value
     * minus 60 000 ms. The date is compared with this field rather than with the clock, and the
     * field starts at 0.
     */
    var currentTimeMillis: Long = 0L

    /**
     * Backs both getItemCount and onBindViewHolder; lists must be submitted through it so that
     * changes are dispatched to this adapter.
     */
    val differ: AsyncListDiffer<NotificationModel2> = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(this, binding)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val item: NotificationModel2 = differ.currentList[position]
        holder.binding.titleText.text = item.title

        val date = item.date
        // Date label rules: a date within one minute of currentTimeMillis gives now. A date from
        // today gives whole hours, or minutes when under an hour: 2 h 15 min ago passes 2 to the
        // hours plural, and 40 min ago passes 40 to the minutes plural. Any earlier date gives
        // yesterday or dd MMM yyyy.
        holder.binding.dateText.text = if (date.toEpochMilli() > currentTimeMillis - 60 * 1000) {
            getLocalizedString("notification_time_now")
        } else if (DateUtils.isToday(date.toEpochMilli())) {
            val duration: Duration = Duration.between(date, Instant.now())
            val diffHours = duration.toHours().toInt()
            if (diffHours > 0) {
                holder.itemView.context.resources.getQuantityString(R.plurals.time_hours, diffHours, diffHours)
            } else {
                val diffMinutes = duration.toMinutes().toInt()
                holder.itemView.context.resources.getQuantityString(R.plurals.time_minutes, diffMinutes, diffMinutes)
            }
        } else {
            val now = Calendar.getInstance()
            now.setTime(Date())
            val timeOfEvent: Calendar = Calendar.getInstance()
            timeOfEvent.setTimeInMillis(date.toEpochMilli())
            val nowDay: Int = now.get(Calendar.DAY_OF_YEAR)
            val dayOfEvent: Int = timeOfEvent.get(Calendar.DAY_OF_YEAR)
            val nowYear: Int = now.get(Calendar.YEAR)
            val yearOfEvent: Int = timeOfEvent.get(Calendar.YEAR)
            // The day-of-year difference only holds within one year: 1 Jan against 31 Dec gives a
            // negative difference in different years, so it falls through to the full date.
            val diffDays = nowDay - dayOfEvent
            if (diffDays == 1 && nowYear == yearOfEvent) {
                getLocalizedString("yesterday")
            } else {
                com.bumptech.glide.AppUtils.formatDate(date.toEpochMilli(), "dd MMM yyyy")
            }
        }

        holder.binding.descriptionText.text = item.description
        holder.binding.actionText.visibility =
            if (item.shouldShowAction()) View.VISIBLE else View.GONE
        holder.binding.statusImage.visibility =
            if (!item.isRead) View.VISIBLE else View.GONE
        val link = item.link
        holder.binding.nextAction.visibility =
            if (link == null || link.isEmpty()) View.INVISIBLE else View.VISIBLE
        val link1 = item.link
        // Cleared when there is no link, so a reused row does not keep the listener of a previous
        // item.
        if (link1 == null || link1.isEmpty()) {
            holder.binding.rootView.setOnClickListener(null)
        } else {
            holder.binding.rootView.setOnClickListener(
                { notifClickCallback(item, holder.absoluteAdapterPosition) }
            )
        }
        // Reads the visibility set above from shouldShowAction, so that step must stay before this
        // one.
        if (holder.binding.actionText.visibility == View.VISIBLE) {
            holder.binding.actionText.setOnClickListener(
                NotificationClickListener(
                    0,
                    this,
                    item,
                    holder
                )
            )
        } else {
            holder.binding.actionText.setOnClickListener(null)
        }
        if (!item.isRead) {
            // Called on every bind of an unread item, including rebinds of the same item.
            notifViewedCallback(item, holder.absoluteAdapterPosition)
        }

        val type: NotificationModel2.Type? = item.type
        var iconRes: Int

        // Types with no branch here fall to the generic icon, the same as TEXT, INVALID and null.
        when (type) {
            BONUS_DATA, BOOST_ADDED -> iconRes = R.drawable.ic_notification_bonus
            PLAN_DATA_CHANGED, PLAN_SMS_CHANGED, PLAN_CALLS_CHANGED, PLUS_ADDED, PLUS_REMOVED, PLUS_FREE_ADDED, PLUS_FREE_EXPIRE -> iconRes =
                R.drawable.ic_notification_plan

            TEXT, INVALID, null -> iconRes =
                R.drawable.ic_notification_generic

            DATA_WARNING, ROAM_WARNING, CAP_ROAMING_DATA, AUTO_PAYMENT -> iconRes =
                R.drawable.ic_notification_error

            PROMOTION, SPHERE_TOPUP -> iconRes = R.drawable.ic_notification_promotion
            PERSONAL_INFO_UPDATED -> iconRes = R.drawable.ic_notification_user
            else -> iconRes = R.drawable.ic_notification_generic
        }

        Glide.with(holder.binding.iconImage)
            .load(iconRes)
            .into(holder.binding.iconImage)

        val imageUrl = item.imagePreviewUrl
        if (imageUrl != null) {
            Glide.with(holder.binding.previewImage)
                .load(imageUrl)
                .into(holder.binding.previewImage)
        }

        // Glide is skipped for a null URL but still receives an empty one; both cases end up
        // hidden here.
        val visibility = if (item.imagePreviewUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.previewImage.visibility = visibility
    }

    companion object {
        private val DIFF_CALLBACK =
            NotificationDiffCallback()
    }
}
