/*
 * Binds a bills timeline header row by putting the header text of a BillsHeaderItem into the title
 * of its header layout binding.
 */
package com.alsabex.selfcare.ui.bills

import app.bills.BillsHeaderItem
import app.bills.BillsItem
import com.alsabex.selfcare.databinding.LayoutBillsHeaderBinding
import ui.binding.ViewBindingViewHolder

class BillsHistoryViewHolder(
    timelineAdapter: BillsTimelineAdapter,
    binding: LayoutBillsHeaderBinding
) : ViewBindingViewHolder(binding) {

    override fun bind(position: Int, item: Any?) {
        // Throws if the item is of another type.
        item as BillsHeaderItem

        (binding as LayoutBillsHeaderBinding).title.setText(item.header)
    }

}
