/*
 * Lets DiffUtil match notifications by notificationId and redraw a row only when the models are
 * unequal; a changed title under the same id updates that row in place.
 */
package com.alsabex.selfcare.ui.notification

import androidx.recyclerview.widget.DiffUtil
import com.alsabex.selfcare.data.model.notification.NotificationModel2

class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationModel2>() {

    override fun areItemsTheSame(oldItem: NotificationModel2, newItem: NotificationModel2): Boolean {
        return oldItem.notificationId == newItem.notificationId
    }

    override fun areContentsTheSame(oldItem: NotificationModel2, newItem: NotificationModel2): Boolean {
        return oldItem == newItem
    }

}
