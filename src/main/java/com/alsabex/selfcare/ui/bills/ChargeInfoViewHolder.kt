/*
 * Binds a BillsAUServiceItem into a SwitchBaseBinding row. The header and title fill two text
 * views, and an optional learn-more link is shown underlined. The toggle reflects isOn. Clicks on
 * the link go through SwitchingClickListener with code 7 and the link, and clicks on the toggle
 * use code 8 and the item.
 */
package com.alsabex.selfcare.ui.bills

import ai.galtenor.feedbackagent.ui.SwitchingClickListener
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import androidx.core.view.isGone
import app.databinding.SwitchBaseBinding
import app.bills.BillsAUServiceItem
import ui.binding.ViewBindingViewHolder

class ChargeInfoViewHolder(val owner: BillsTimelineAdapter, binding: SwitchBaseBinding) :
    ViewBindingViewHolder(binding) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun bind(position: Int, data: Any?) {
        val item = data as BillsAUServiceItem
        val handler = binding as SwitchBaseBinding
        handler.titleView.text = item.auServices.header
        handler.subtitleView.text = item.auServices.title
        item.auServices.learnMore.also { lm ->
            handler.valueView.apply {
                if (lm != null) {
                    // A null learn-more title sets the text to null while the link stays visible.
                    text = lm.title?.let {
                        SpannableStringBuilder(it).apply {
                            // The underline covers the whole title, for example 0 to 10 for a
                            // ten-character title.
                            setSpan(UnderlineSpan(), 0, it.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    setOnClickListener(SwitchingClickListener(7, owner, lm))
                }
                // The visibility is set on every bind. A row without learnMore is therefore hidden
                // even if a recycled view still carries an earlier text or listener.
                isGone = lm == null
            }
        }

        handler.toggleSwitch.apply {
            setOnClickListener(SwitchingClickListener(8, owner, item))
            // A null isOn shows the switch as off.
            isChecked = item.auServices.isOn?:false
        }
    }
}
