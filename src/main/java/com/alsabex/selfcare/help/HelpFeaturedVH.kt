/*
 * Binds a featured help card. The label gets the featured title, the icon is loaded from the image
 * URL with Glide, and card taps go to the section adapter's callback.
 */
package com.alsabex.selfcare.help

import com.alsabex.quilt.utils.throttleClicks
import com.bumptech.glide.Glide
import com.alsabex.selfcare.model.HelpFeaturedItems
import com.alsabex.selfcare.model.HelpSectionItems
import app.databinding.CardItemBaseBinding
import ui.binding.ViewBindingViewHolder

class HelpFeaturedVH (val helpAdapter: HelpSectionAdapter, binding: CardItemBaseBinding): ViewBindingViewHolder(binding) {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        val featuredItem = item as HelpFeaturedItems
        (binding as CardItemBaseBinding).run {
            label.text = featuredItem.featuredItem.title
            featuredItem.featuredItem.imageUrl.run {
                // into(icon) replaces any load still pending on this recycled view from an earlier
                // bind.
                Glide.with(icon).load(this).into(icon)
            }
            throttleClicks(card) {
                helpAdapter.onItemClick(item, bindingAdapterPosition)
            }
        }
    }
}
