/*
 * Builds the help screen's RecyclerView rows. Each item's view type is its HelpSectionItems id,
 * and onCreateViewHolder matches that id against HelpEnum ordinals to choose a view holder class
 * and its binding. Binding is handed to ViewBindingViewHolder.bind with the position and item.
 * Every holder receives the adapter itself as its first argument. The onItemClick callback is kept
 * as a public property.
 */
package com.alsabex.selfcare.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SupportDescriptionBindingBase
import app.databinding.CardItemBaseBinding
import app.databinding.TextBindingBase
import app.databinding.SingleTextBaseBinding
import app.databinding.HelpTopicBaseBinding
import app.databinding.SingleTextBinding
import app.databinding.RecyclerBaseBinding2
import app.databinding.LinearHeaderBaseBinding
import com.alsabex.selfcare.menu.HelpEnum
import com.alsabex.selfcare.model.HelpSectionItems
import com.alsabex.selfcare.v2.widgets.ChatListController
import ui.binding.ViewBindingViewHolder

class HelpSectionAdapter(val onItemClick: (type: Any, position: Int) -> Unit) : ChatListController() {

    override fun getItemCount(): Int = items.size

    /**
     * Casts the item to HelpSectionItems, so any other item type throws ClassCastException. The id
     * must equal a HelpEnum ordinal. For example, an id equal to SEARCH_ITEM.ordinal produces a
     * HelpSearchVH.
     */
    override fun getItemViewType(position: Int): Int = (items[position] as HelpSectionItems).id

    /**
     * Casts the holder to ViewBindingViewHolder, so the cast fails for any holder of another type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as ViewBindingViewHolder).bind(position, items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every binding below is inflated with attachToParent false, because RecyclerView attaches
        // rows itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HelpEnum.HEADER_ITEM.ordinal -> {
                HelpHeaderVH(this, SingleTextBinding.inflate(inflater, parent, false))
            }
            HelpEnum.TITLE_ITEM.ordinal -> {
                HelpPlainHeaderVH(this, SingleTextBaseBinding.inflate(inflater, parent, false))
            }
            HelpEnum.SETTINGS_ITEM.ordinal -> {
                HelpSettingsVH(this, TextBindingBase.inflate(inflater, parent, false))
            }
            HelpEnum.FEATURED_ITEM.ordinal -> {
                HelpFeaturedVH(this, CardItemBaseBinding.inflate(inflater, parent, false))
            }
            HelpEnum.SUPPORT_ITEM.ordinal -> {
                HelpSupportVH(this, HelpTopicBaseBinding.inflate(inflater, parent, false))
            }
            HelpEnum.SEARCH_ITEM.ordinal -> {
                HelpSearchVH(this, LinearHeaderBaseBinding.inflate(inflater, parent, false))
            }
            HelpEnum.DYNAMIC_FAQS_ITEM.ordinal -> {
                HelpDynamicFaqsVH(this, RecyclerBaseBinding2.inflate(inflater, parent, false))
            }
            HelpEnum.CONTACT_US_ITEM.ordinal -> {
                HelpContactUsVH(this, SupportDescriptionBindingBase.inflate(inflater, parent, false))
            }
            else -> {
                // An id that matches no HelpEnum ordinal listed above throws here with an empty
                // message.
                throw IllegalStateException("")
            }
        }
    }
}
