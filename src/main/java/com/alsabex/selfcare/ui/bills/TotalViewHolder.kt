/*
 * Binds a BillsCurrentHeaderItem: its title fills the subtitle view, and its amount, formatted by
 * BillsViewModel.formatCurrency, fills the title view.
 */
package com.alsabex.selfcare.ui.bills

import app.databinding.TwoTextBaseBinding3
import app.bills.BillsCurrentHeaderItem
import ui.binding.ViewBindingViewHolder

class TotalViewHolder(val owner: BillsTimelineAdapter, binding: TwoTextBaseBinding3):
    ViewBindingViewHolder(binding) {

    override fun bind(position: Int, data: Any?) {
        data as BillsCurrentHeaderItem
        val handler = binding as TwoTextBaseBinding3
        handler.subtitleText.text = data.title
        handler.titleText.text = BillsViewModel.formatCurrency(data.amount)
    }
}
