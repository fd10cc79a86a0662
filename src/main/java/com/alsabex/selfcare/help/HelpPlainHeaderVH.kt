package com.alsabex.selfcare.help

import com.alsabex.selfcare.model.HelpHeaderItem
import com.alsabex.selfcare.model.HelpSectionItems
import databinding.PlainHeaderBinding
import ui.binding.ViewBindingViewHolder

class HelpPlainHeaderVH(helpAdapter: HelpAdapter, binding: PlainHeaderBinding): ViewBindingViewHolder(binding)  {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        // This throws if the row is not a HelpHeaderItem.
        val headerItem = item as HelpHeaderItem
        (binding as PlainHeaderBinding).run {
            // A null header leaves stale text from the previous bind. The row has no click
            // handler.
            headerItem.getHeader()?.let {
                textView.text = it
            }
        }
    }
}
