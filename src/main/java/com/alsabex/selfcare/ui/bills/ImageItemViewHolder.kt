/*
 * Binds the first-bill info header: it sets the header text and loads the info image URL into
 * infoIcon with Glide.
 */
package com.alsabex.selfcare.ui.bills

import app.bills.BillsFirstBillItem
import com.bumptech.glide.Glide
import app.databinding.InfoHeaderBaseBinding
import ui.binding.ViewBindingViewHolder

class ImageItemViewHolder(

    adapter: BillsTimelineAdapter,
    private val billsBinding: InfoHeaderBaseBinding
) : ViewBindingViewHolder(billsBinding) {

    override fun bind(position: Int, item: Any?) {
        val billsFirstBillItem = item as BillsFirstBillItem
        billsBinding.headerText.text = billsFirstBillItem.info.header
        val imageView = billsBinding.infoIcon
        // Glide.with(view) ties the request to the view's lifecycle, and into replaces any earlier
        // load on that view when the holder is reused.
        Glide.with(imageView)
            .load(billsFirstBillItem.info.imageUrl)
            .into(imageView)
    }
}
