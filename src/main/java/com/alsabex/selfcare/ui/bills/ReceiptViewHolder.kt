package com.alsabex.selfcare.ui.bills

import ai.galtenor.feedbackagent.ui.SwitchingClickListener
import databinding.BillHistoryBaseBinding3
import app.bills.BillsEmailItem
import ui.binding.ViewBindingViewHolder

class ReceiptViewHolder(val owner: BillsTimelineAdapter, binding: BillHistoryBaseBinding3)
    :ViewBindingViewHolder(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(position: Int, data: Any?) {
        // Binding requires a BillsEmailItem, and any other item type throws.
        val item = data as BillsEmailItem
        val handler = binding as BillHistoryBaseBinding3
        handler.titleText.text = item.email.title
        handler.subtitleText.text = item.email.subtitle
        // The whole row is clickable, and its listener gets the email item with kind 10.
        handler.itemLayout.setOnClickListener(
            SwitchingClickListener(10, owner, item)
        )
    }
}
