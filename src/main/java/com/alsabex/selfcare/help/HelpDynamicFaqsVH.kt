/*
 * Binds a row holding a nested vertical list of top FAQs. The list gets a new DynamicFaqsAdapter
 * that shares the section adapter's click callback, so FAQ taps reach the same handler as other
 * help rows.
 */
package com.alsabex.selfcare.help

import androidx.recyclerview.widget.LinearLayoutManager
import com.alsabex.selfcare.model.HelpDynamicFaqsItem
import com.alsabex.selfcare.model.HelpSectionItems
import app.databinding.RecyclerBaseBinding2
import ui.binding.ViewBindingViewHolder

class HelpDynamicFaqsVH(val helpAdapter: HelpSectionAdapter, binding: RecyclerBaseBinding2):
    ViewBindingViewHolder(binding) {
    override fun bind(pos: Int, data: Any?) {
        val item = data as HelpSectionItems
        val dynamicFaq = item as HelpDynamicFaqsItem
        (binding as RecyclerBaseBinding2).run {
            val items = dynamicFaq.topFaqs.items
            // When items is null the nested list is left untouched and keeps any adapter from an
            // earlier bind.
            items?.let {
                recyclerView.run {
                    adapter = DynamicFaqsAdapter(helpAdapter.onItemClick, items)
                    layoutManager = LinearLayoutManager(context)
                }
            }
        }
    }
}
