/*
 * Binds one FAQ entry into a card. It shows the entry's title and sends card taps to the owning
 * adapter's callback.
 */
package com.alsabex.selfcare.help

import com.alsabex.quilt.utils.throttleClicks
import com.alsabex.selfcare.help.data.HelpResponse
import app.databinding.FaqCardBinding
import ui.binding.ViewBindingViewHolder

class DynamicFaqVH(val adapter: DynamicFaqsAdapter, binding: FaqCardBinding):
    ViewBindingViewHolder(binding)  {

    override fun bind(pos: Int, data: Any?) {

        val item = data as HelpResponse.Item
        (binding as FaqCardBinding).run {
            item.title?.let {
                faqText.text = it
            }
            throttleClicks(cardView) {
                // The position is read when the tap happens. Nothing happens if the adapter was
                // built without a callback.
                adapter.onItemClick?.invoke(item, bindingAdapterPosition)
            }
        }
    }

}
