/*
 * Binds a header item into the SingleTextBaseBinding layout. It writes the header into chargeText
 * and sends taps anywhere on the row to the section adapter's callback with the item and its
 * position.
 */
package com.alsabex.selfcare.help

import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.selfcare.model.HelpHeaderItem
import com.alsabex.selfcare.model.HelpSectionItems
import app.databinding.SingleTextBaseBinding
import ui.binding.ViewBindingViewHolder

class HelpPlainHeaderVH(val helpAdapter: HelpSectionAdapter, binding: SingleTextBaseBinding): ViewBindingViewHolder(binding)  {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        val headerItem = item as HelpHeaderItem
        (binding as SingleTextBaseBinding).run {
            // A null header leaves stale text from the previous bind.
            headerItem.header?.let {
                chargeText.text = it
            }
            throttleClicks(root) {
                // Because bindingAdapterPosition is read at tap time, it follows inserts and
                // removals made above this row after binding.
                helpAdapter.onItemClick(item, bindingAdapterPosition)
            }
        }
    }
}
