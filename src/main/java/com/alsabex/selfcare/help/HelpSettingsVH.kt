/*
 * Binds a settings row. It shows the title of the item's wrapped otherItem and sends taps on the
 * whole row to the section adapter's callback, passing the item and the row's position at tap
 * time.
 */
package com.alsabex.selfcare.help

import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.selfcare.model.HelpSectionItems
import com.alsabex.selfcare.model.HelpSettingsItem
import app.databinding.TextBindingBase
import ui.binding.ViewBindingViewHolder

class HelpSettingsVH (val helpAdapter: HelpSectionAdapter, binding: TextBindingBase): ViewBindingViewHolder(binding) {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        val settingsItem = item as HelpSettingsItem
        (binding as TextBindingBase).run {
            textView.text = settingsItem.otherItem.title
            throttleClicks(root) {
                helpAdapter.onItemClick(item, bindingAdapterPosition)
            }
        }
    }
}
