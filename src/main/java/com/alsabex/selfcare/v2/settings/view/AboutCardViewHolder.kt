package com.alsabex.selfcare.v2.settings.view

import com.alsabex.localization.utility.LocalizationUtils
import app.databinding.TwoTextBaseBinding2
import ui.binding.ViewBindingViewHolder
import app.settings2.SettingAboutItem
import app.settings2.SettingItem

internal class AboutCardViewHolder(private val adapter: SettingsListAdapter, binding: TwoTextBaseBinding2) : ViewBindingViewHolder<SettingItem>(binding) {

    /**
     * The item must be a SettingAboutItem or the cast throws. The texts are fixed strings, and a
     * click passes the bound item to the view model.
     */
    override fun bind(position: Int, item: SettingItem) {
        val element = item as SettingAboutItem
        val aboutBinding = binding as TwoTextBaseBinding2
        aboutBinding.titleView.text = LocalizationUtils.getString("others_title")
        aboutBinding.valueView.text = LocalizationUtils.getString("screen_about")
        aboutBinding.rootLayout.setOnClickListener { adapter.viewModel.onSettingClicked(element) }
    }
}
