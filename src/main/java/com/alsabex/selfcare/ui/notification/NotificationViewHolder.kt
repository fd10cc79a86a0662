package com.alsabex.selfcare.ui.notification

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding

/**
 * itemView is binding.rootView. The adapter is kept so bound code can reach it.
 */
class NotificationViewHolder(val adapter: NotificationAdapter, val binding: NotificationItemBinding) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {

        /**
         * This is the only view type declared here.
         */
        const val viewType = 0
    }

}
