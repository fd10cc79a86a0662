package com.alsabex.selfcare.ui.bills

import ai.galtenor.feedbackagent.ui.SwitchingClickListener
import com.alsabex.selfcare.util.UiUtils
import app.databinding.TwoTextBaseBinding
import app.bills.BillsBannerItem
import ui.binding.ViewBindingViewHolder

class AmountViewHolder(val owner: BillsTimelineAdapter, binding: TwoTextBaseBinding):
    ViewBindingViewHolder(binding) {

    companion object  {
        const val VIEW_TYPE = 0
    }

    override fun bind(position: Int, data: Any?) {
        val item = data as BillsBannerItem
        val handler = binding as TwoTextBaseBinding
        handler.valueText.apply {
            // A null subtitle is set as empty text, so a recycled row does not keep old text.
            text = UiUtils.htmlToSpanned(
                item.bannerItem.subtitle ?: ""
            )
        }
        handler.retryButton.apply {
            // A missing learn-more link leaves the button without text.
            text = item.bannerItem.learnMore?.title
            setOnClickListener(SwitchingClickListener(9, owner, item))
        }
    }
}
