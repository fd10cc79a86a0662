/*
 * Binds a nested-article row: the card shows the item's text, and a click goes to a
 * SwitchingClickListener holding the item and the adapter.
 */
package com.alsabex.selfcare.v2.faq.view

import ai.galtenor.feedbackagent.ui.SwitchingClickListener
import ui.binding.ViewBindingViewHolder
import app.databinding.CardTextBinding
import support.SectionsListDataHolder

class NestedArticlesViewHolder(private val adapter: FaqListAdapter2, viewDataBinding: CardTextBinding) : ViewBindingViewHolder(viewDataBinding) {
    companion object {
        const val viewType = 0
    }

    override fun bind(position: Int, item: Any?) {
        (item as SectionsListDataHolder).also { holder ->
            (binding as CardTextBinding).also {
                it.textView.text = holder.text
                // A new listener is set on each bind, so a recycled card never keeps the previous
                // item.
                it.cardView.setOnClickListener(SwitchingClickListener(25, holder, adapter))
            }
        }
    }
}
