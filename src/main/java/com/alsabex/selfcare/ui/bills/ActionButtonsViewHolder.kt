/*
 * Fills a pending-bill row. The item's title, amount and message go into three text views, and the
 * image gets a SwitchingClickListener built with code 12. Each of the three buttons is shown or
 * hidden depending on whether one optional item field is set.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import app.bills.PendingBillItem
import app.databinding.PaymentOptionsBindingBase
import ui.binding.ViewBindingViewHolder

class ActionButtonsViewHolder(
    private val adapter: BillsTimelineAdapter,
    private val bind: PaymentOptionsBindingBase
) : ViewBindingViewHolder(bind) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(position: Int, item: Any?) {
        // Any item that is not a PendingBillItem throws here, so the adapter must pair this holder
        // only with such items.
        val item = item as PendingBillItem
        bind.titleView.text = item.title
        bind.amountView.text = item.amount
        bind.descriptionView.text = item.message
        bind.imageView.setOnClickListener(
            ai.galtenor.feedbackagent.ui.SwitchingClickListener(
                12,
                this.adapter,
                item
            )
        )

        // The primary button's text comes from item.subtitle, the tertiary's from footnote and the
        // secondary's from hint, and each passes its own code (4, 5, 6) to BillsClickListener. The
        // else branches matter because holders are reused, so a button shown for an earlier item
        // would otherwise stay visible.
        bind.primaryButton.apply {
            val primaryAction = item.subtitle
            if (primaryAction != null) {
                text = primaryAction
                visibility = View.VISIBLE
                setOnClickListener(BillsClickListener(adapter, 4))
            } else {
                visibility = View.GONE
            }
        }

        bind.tertiaryButton.apply {
            val footnote = item.footnote
            if (footnote != null) {
                text = footnote
                visibility = View.VISIBLE
                setOnClickListener(BillsClickListener(adapter, 5))
            } else {
                visibility = View.GONE
            }
        }
        bind.secondaryButton.apply {
            val hint = item.hint
            if (hint != null) {
                text = hint
                visibility = View.VISIBLE
                setOnClickListener(BillsClickListener(adapter, 6))
            } else {
                visibility = View.GONE
            }
        }
    }
}
