/*
 * Feeds the inbox messages to a RecyclerView, binding one NotificationViewHolder per row by
 * position from items. The fragment replaces items wholesale and then calls notifyDataSetChanged.
 * The click listener runs refreshed, the fragment's callback, after a message is opened, and it
 * uses listener as the host for deep links.
 */
package com.alsabex.selfcare.ui.notification.market

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.inbox.CTInboxMessage
import app.databinding.NotificationItemBinding
import deeplink.NavigationHost
import ui.binding.ViewBindingViewHolder

class MarketNotificationAdapter(
        val refreshed: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: NavigationHost? = null

    var items: ArrayList<CTInboxMessage> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewBindingViewHolder).bind(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reset on every new holder; it stays null when the context is not a NavigationHost, and
        // deep links then get a null host.
        listener = parent.context as? NavigationHost
        return NotificationViewHolder(
                this,
                NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
