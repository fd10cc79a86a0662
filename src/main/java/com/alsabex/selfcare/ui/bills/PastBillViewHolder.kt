/*
 * Binds a BillsCurrentListItem as a past-bill row. The title goes into the date text. The PDF and
 * email buttons use BillClickListener2 with kinds 0 and 1.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.selfcare.R
import app.databinding.BillHistoryBaseBinding
import app.bills.BillsCurrentListItem
import ui.binding.ViewBindingViewHolder

class PastBillViewHolder(val owner: BillsTimelineAdapter, binding: BillHistoryBaseBinding):
    ViewBindingViewHolder(binding) {

    override fun bind(position: Int, data: Any?) {
        val item = data as BillsCurrentListItem
        val handler = binding as BillHistoryBaseBinding
        handler.dateText.text = item.title
        val t = item.total
        // With a total, the subtitle comes from fmt_past_bills with the view model's currency
        // symbol, the total's value and subtitleSuffix. Without a total, item.subtitle is shown as
        // it is.
        handler.subtitleText.text = t?.let {
            owner.context.getString(
                R.string.fmt_past_bills,
                owner.billsViewModel.currencySymbol,
                it.value,
                item.subtitleSuffix
            )
        } ?:item.subtitle
        handler.pdfButtonView.setOnClickListener(
            BillClickListener2(owner, item, 0)
        )
        handler.emailBillsButton.setOnClickListener(
            BillClickListener2(owner, item, 1)
        )
    }
}
