/*
 * Binds a usage-logs row of the bills timeline. The item must be a UsageLogsItem, whose info
 * header and title fill the two texts, and taps on the info layout go to a BillsClickListener
 * built with the adapter and 7.
 */
package com.alsabex.selfcare.ui.bills

import app.bills.BillsItem
import app.bills.UsageLogsItem
import app.databinding.InfoSectionBinding as BillsUsageLogsItemBinding
import ui.binding.ViewBindingViewHolder

class UsageLogsViewHolder(
    private val adapter: BillsTimelineAdapter,
    binding: BillsUsageLogsItemBinding
) : ViewBindingViewHolder(binding) {

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }

    override fun bind(position: Int, item: Any?) {
        val infoItem = item as UsageLogsItem

        binding.apply {
            this as BillsUsageLogsItemBinding
            val billsCallback =
                BillsClickListener(adapter, 7)
            titleText.text = infoItem.info.header
            infoLayout.setOnClickListener(billsCallback)
            infoText.text = infoItem.info.title
        }
    }
}
