package com.alsabex.selfcare.v2.settings.view

import android.view.ViewGroup
import androidx.recyclerview.widget.p0_2
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel
import com.alsabex.selfcare.v2.widgets.ChatListController
import app.databinding.TwoTextBaseBinding2
import ui.binding.ViewBindingViewHolder
import app.settings2.SettingItem

class SettingsListAdapter(val viewModel: SettingsViewModel) : ChatListController<SettingItem>() {

    /**
     * Each distinct item id becomes its own view type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.get(position) as SettingItem
        return item.id
    }

    /**
     * Every view type inflates the about card, so every item must be a SettingAboutItem or
     * AboutCardViewHolder.bind throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder<SettingItem> {
        val inflater = p0_2.g(parent, "parent")
        val binding = androidx.databinding.r_2.e(inflater, R.layout.intl_settings_about_card, parent, false, null) as TwoTextBaseBinding2
        return AboutCardViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ViewBindingViewHolder<SettingItem>, position: Int) {
        holder.bind(position, items.get(position))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
