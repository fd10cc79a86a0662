package com.alsabex.selfcare.ui.bills

import app.bills.BillsHeaderItem
import app.bills.BillsItem
import com.alsabex.selfcare.databinding.LayoutBillsHeaderBinding
import viewholder.BaseViewHolder

class BillsHistoryViewHolder(
    timelineAdapter: BillsTimelineAdapter,
    binding: LayoutBillsHeaderBinding
) : BaseViewHolder<BillsItem>(binding) {

    override fun bind(position: Int, item: Any?) {
        // Throws ClassCastException unless the item at this position is a BillsHeaderItem.
        item as BillsHeaderItem

        (binding as LayoutBillsHeaderBinding).title.setText(item.header)
    }

}
