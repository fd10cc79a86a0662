/*
 * Builds the settings rows. Each item's view type is its SettingItem id, but every type inflates
 * the same about-card layout and gets an AboutCardViewHolder, which binds the item.
 */
package com.alsabex.selfcare.v2.settings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel
import com.alsabex.selfcare.v2.widgets.ChatListController
import app.databinding.TwoTextBaseBinding2
import ui.binding.ViewBindingViewHolder
import app.settings2.SettingItem

class SettingsListAdapter(val viewModel: SettingsViewModel) : ChatListController() {

    override fun getItemViewType(position: Int): Int {
        // Every item must be a SettingItem, or this cast throws ClassCastException.
        val item = items.get(position) as SettingItem
        return item.id
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TwoTextBaseBinding2>(inflater, R.layout.intl_settings_about_card, parent, false)
        return AboutCardViewHolder(this, binding)
    }

    /**
     * The holder gets both its position and the raw item; AboutCardViewHolder then casts the item
     * to SettingAboutItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewBindingViewHolder).bind(position, items.get(position))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
