/*
 * Binds a tappable section header. The title is set from the item's header when it is present, and
 * taps anywhere on the row go to the section adapter's callback.
 */
package com.alsabex.selfcare.help

import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.selfcare.model.HelpHeaderItem
import com.alsabex.selfcare.model.HelpSectionItems
import app.databinding.SingleTextBinding
import ui.binding.ViewBindingViewHolder

class HelpHeaderVH(val helpAdapter: HelpSectionAdapter, binding: SingleTextBinding): ViewBindingViewHolder(binding)  {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        val headerItem = item as HelpHeaderItem
        (binding as SingleTextBinding).run {
            // A null header keeps the text from the row this view last showed.
            headerItem.header?.let {
                titleText.text = it
            }
            throttleClicks(root) {
                helpAdapter.onItemClick(item, bindingAdapterPosition)
            }
        }
    }
}
