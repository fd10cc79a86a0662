package com.alsabex.selfcare.ui.notification

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding

/**
 * itemView is binding.cardRoot. The adapter is kept so bound code can reach it.
 */
class NotificationViewHolder(val adapter: NotificationAdapter, val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.cardRoot) {

    companion object {

        /**
         * This is the only view type declared here.
         */
        const val viewType = 0
    }

}
