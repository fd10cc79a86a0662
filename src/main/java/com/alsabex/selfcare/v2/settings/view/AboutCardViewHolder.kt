package com.alsabex.selfcare.v2.settings.view

import androidx.core.os.bundleOf
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsNavigation
import app.databinding.TwoTextBaseBinding2
import ui.binding.ViewBindingViewHolder
import app.settings2.SettingAboutItem

internal class AboutCardViewHolder(private val adapter: SettingsListAdapter, binding: TwoTextBaseBinding2) : ViewBindingViewHolder(binding) {

    /**
     * The item must be a SettingAboutItem or the cast throws. The texts are fixed strings, and a
     * click opens the item's screen through the view model.
     */
    override fun bind(position: Int, item: Any?) {
        val element = item as SettingAboutItem
        val aboutBinding = binding as TwoTextBaseBinding2
        aboutBinding.titleView.text = getLocalizedString("others_title")
        aboutBinding.valueView.text = getLocalizedString("screen_about")
        aboutBinding.rootLayout.setOnClickListener {
            // The flag tells the screen it was opened from settings.
            adapter.viewModel.subject.onNext(SettingsNavigation(element.settingsId, bundleOf("IS_FROM_SETTINGS" to true)))
        }
    }
}
