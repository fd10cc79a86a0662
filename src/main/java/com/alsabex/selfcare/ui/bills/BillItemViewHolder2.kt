/*
 * Binds a pay-now bill row: title, amount and message go into the body, title and footer views,
 * and the icon and both buttons get click listeners.
 */
package com.alsabex.selfcare.ui.bills

import app.bills.BillsPayNowItem
import com.alsabex.selfcare.R
import app.databinding.ButtonsBaseBinding
import ui.binding.ViewBindingViewHolder

class BillItemViewHolder2(
    private val adapter: BillsTimelineAdapter,
    private val bind: ButtonsBaseBinding
) : ViewBindingViewHolder(bind) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(position: Int, item: Any?) {
        val billItem = item as BillsPayNowItem
        bind.bodyView.text = billItem.title
        bind.titleView.text = billItem.amount
        bind.footerView.text = billItem.message
        bind.iconView.setOnClickListener(BillItemClickListener(adapter, billItem, 0))
        // A null or empty positiveButtonText falls back to the pay_now_title string. For example,
        // "" shows that resource text, while "Pay" stays "Pay".
        val positiveTitle = billItem.positiveButtonText
            ?.takeIf { it.isNotEmpty() }
            ?: adapter.billsViewModel.application.getString(R.string.pay_now_title)
        val negativeButton = bind.negativeButton
        negativeButton.text = positiveTitle
        // Kind 1 sends this button's taps into the payment branch of BillItemClickListener, not
        // the action event that the icon's kind 0 posts.
        negativeButton.setOnClickListener(BillItemClickListener(adapter, billItem, 1))
        bind.positiveButton.setOnClickListener(BillsClickListener(adapter, 3))
    }
}
