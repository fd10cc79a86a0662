/*
 * Binds a BillsBannerItem into a RetryPaymentBaseBinding row of BillsTimelineAdapter. The banner
 * title is parsed as HTML into the description, and the button shows the banner button's title.
 * Button clicks go to SwitchingClickListener with code 9, the adapter and the item.
 */
package com.alsabex.selfcare.ui.bills

import ai.galtenor.feedbackagent.ui.SwitchingClickListener
import com.alsabex.selfcare.util.UiUtils2 as UiUtils
import app.databinding.RetryPaymentBaseBinding
import app.bills.BillsBannerItem
import ui.binding.ViewBindingViewHolder

class AmountViewHolder(val owner: BillsTimelineAdapter, binding: RetryPaymentBaseBinding):
    ViewBindingViewHolder(binding) {

    companion object  {
        const val VIEW_TYPE = 0
    }

    override fun bind(position: Int, data: Any?) {
        val item = data as BillsBannerItem
        val handler = binding as RetryPaymentBaseBinding
        handler.descriptionText.apply {
            // A null title becomes an empty string, so the description is always overwritten and a
            // recycled row never keeps an older title.
            text = UiUtils.htmlToSpanned(
                item.bannerItem.title ?: ""
            )
        }
        handler.retryButton.apply {
            text = item.bannerItem.button?.title
            setOnClickListener(SwitchingClickListener(9, owner, item))
        }
    }
}
