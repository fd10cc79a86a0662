/*
 * Binds a BillsEmailItem by putting its header and title into the two texts. A tap anywhere on the
 * row goes to SwitchingClickListener with code 10, the adapter and the item.
 */
package com.alsabex.selfcare.ui.bills

import ai.galtenor.feedbackagent.ui.SwitchingClickListener
import app.databinding.EmailSectionBinding
import app.bills.BillsEmailItem
import ui.binding.ViewBindingViewHolder

class ReceiptViewHolder(val owner: BillsTimelineAdapter, binding: EmailSectionBinding)
    :ViewBindingViewHolder(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(position: Int, data: Any?) {
        val item = data as BillsEmailItem
        val handler = binding as EmailSectionBinding
        handler.titleText.text = item.email.header
        handler.emailText.text = item.email.title
        handler.root.setOnClickListener(
            SwitchingClickListener(10, owner, item)
        )
    }
}
