/*
 * Binds the search entry row. Its title is always the localized "search" string, whatever the item
 * holds, and only taps on that title go to the section adapter's callback.
 */
package com.alsabex.selfcare.help

import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.model.HelpSectionItems
import app.databinding.LinearHeaderBaseBinding
import ui.binding.ViewBindingViewHolder

class HelpSearchVH(val helpAdapter: HelpSectionAdapter, binding: LinearHeaderBaseBinding): ViewBindingViewHolder(binding) {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        (binding as LinearHeaderBaseBinding).run {
            titleText.text = getLocalizedString("search")
            // Taps elsewhere on the row are ignored.
            throttleClicks(titleText) {
                helpAdapter.onItemClick(item, bindingAdapterPosition)
            }
        }
    }
}
