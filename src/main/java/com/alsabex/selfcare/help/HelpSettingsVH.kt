package com.alsabex.selfcare.help

import androidx.core.view.h1_2
import com.alsabex.selfcare.model.HelpSectionItems
import com.alsabex.selfcare.model.HelpSettingsItem
import app.databinding.TextBindingBase
import ui.binding.ViewBindingViewHolder

class HelpSettingsVH (val helpAdapter: HelpSectionAdapter, binding: TextBindingBase): ViewBindingViewHolder(binding) {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        // This throws if the row is not a HelpSettingsItem.
        val settingsItem = item as HelpSettingsItem
        (binding as TextBindingBase).run {
            titleText.text = settingsItem.getOtherItem().getTitle()
            // The action value is shown as the secondary text. No null check is made here.
            settingsItem.getOtherItem().getAction().let {
                textView.text = it
            }
            // Tapping the whole card forwards the item with its position read at tap time.
            h1_2.f(cardBaseContainer) {
                helpAdapter.onItemClick(item, bindingAdapterPosition)
            }
        }
    }
}
