/*
 * Binds a contact-us row of the help list. It shows the item's title and subtitle and reports card
 * taps to the section adapter's callback with the item and its position.
 */
package com.alsabex.selfcare.help

import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.selfcare.model.HelpContactUsItem
import com.alsabex.selfcare.model.HelpSectionItems
import app.databinding.SupportDescriptionBindingBase
import ui.binding.ViewBindingViewHolder

class HelpContactUsVH(val helpAdapter: HelpSectionAdapter, binding: SupportDescriptionBindingBase): ViewBindingViewHolder(binding) {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        // Any HelpSectionItems that is not a HelpContactUsItem throws ClassCastException here.
        val contactUsItem = item as HelpContactUsItem
        (binding as SupportDescriptionBindingBase).run {
            titleView.text = contactUsItem.title
            descriptionView.text = contactUsItem.subtitle
            throttleClicks(cardView) {
                helpAdapter.onItemClick(item, bindingAdapterPosition)
            }
        }
    }
}
