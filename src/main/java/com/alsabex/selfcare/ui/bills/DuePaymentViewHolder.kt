/*
 * Binds a BillsCurrentFooterItem into a BillHistoryBaseBinding2 footer. The HTML text and the
 * footer text show only when they are non-empty. Each of the three optional buttons appears only
 * when its label is non-null. The email-bills button routes clicks through SwitchingClickListener
 * with code 11. The CVS and add-card buttons use BillsClickListener with kinds 1 and 2.
 */
package com.alsabex.selfcare.ui.bills

import ai.galtenor.feedbackagent.ui.SwitchingClickListener
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alsabex.selfcare.util.UiUtils2 as UiUtils
import databinding.BillHistoryBaseBinding2
import app.bills.BillsCurrentFooterItem
import ui.binding.ViewBindingViewHolder

class DuePaymentViewHolder(val owner: BillsTimelineAdapter, binding: BillHistoryBaseBinding2):
    ViewBindingViewHolder(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(position: Int, data: Any?) {
        // This smart-casts data for the rest of the method, and any other type throws
        // ClassCastException.
        data as BillsCurrentFooterItem
        val handler = binding as BillHistoryBaseBinding2
        handler.dateText.apply {
            val sequence = UiUtils.htmlToSpanned(data.data.htmlText)
            text = sequence
            isGone = sequence.isEmpty()
        }
        handler.subtitleText.apply {
            text = data.data.footerText
            // This reads the text just assigned, so a null or empty footerText hides the view.
            isGone = text.isNullOrEmpty()
        }
        handler.emailBillsButton.apply {
            data.data.creditCardButtontext?.let {
                isVisible = true
                text = it
                setOnClickListener(
                    SwitchingClickListener(11, owner, data)
                )
            }?: run {
                isVisible = false
                text = ""
            }
        }
        handler.cvsButton.apply {
            data.data.cvsText?.let {
                isVisible = true
                text = it
                setOnClickListener(BillsClickListener(owner, 1))
            }?:run {
                isVisible = false
                text = ""
            }
        }
        handler.addCreditCardButton.apply {
            data.data.addCreditCardButtontext?.let {
                isVisible = true
                text = it
                setOnClickListener(BillsClickListener(owner, 2))
            }?:run {
                isVisible = false
                text = ""
            }
        }
    }
}
