/*
 * Binds a support topic card. The description text shows the item's header, and card taps go to
 * the section adapter's callback with the item and its current position.
 */
package com.alsabex.selfcare.help

import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.selfcare.model.HelpSectionItems
import com.alsabex.selfcare.model.HelpSupportHeader
import app.databinding.HelpTopicBaseBinding
import ui.binding.ViewBindingViewHolder

class HelpSupportVH(val helpAdapter: HelpSectionAdapter, binding: HelpTopicBaseBinding) : ViewBindingViewHolder(binding)  {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        // Any other HelpSectionItems subtype throws ClassCastException here.
        val supportItem = item as HelpSupportHeader
        (binding as HelpTopicBaseBinding).run {
            // A null header clears the text from the row this view last showed.
            descriptionText.text = supportItem.header
            throttleClicks(cardView) {
                helpAdapter.onItemClick(item, bindingAdapterPosition)
            }
        }
    }
}
