package com.alsabex.selfcare.help

import androidx.core.view.h1_2
import com.alsabex.selfcare.model.HelpSectionItems
import com.alsabex.selfcare.model.HelpSupportHeader
import databinding.SupportHeaderBinding
import ui.binding.ViewBindingViewHolder

class HelpSupportVH(val helpAdapter: HelpSectionAdapter, binding: SupportHeaderBinding) : ViewBindingViewHolder(binding)  {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        // This throws if the row is not a HelpSupportHeader.
        val supportItem = item as HelpSupportHeader
        (binding as SupportHeaderBinding).run {
            // A null header leaves the text from the row this view last showed.
            supportItem.getHeader()?.let {
                titleView.text = it
            }
            h1_2.f(supportCardView) {
                helpAdapter.onItemClick(item, bindingAdapterPosition)
            }
        }
    }
}
