/*
 * Binds a BillsInstantChargeItem header. It shows the header text and the paid amount formatted
 * through R.string.fmt_currency. When details exist, it wires the section toggle and fills a
 * nested RecyclerView with an InstantChargesAdapter over them. The title row and nested list are
 * found by id under the root view, not through the binding.
 */
package com.alsabex.selfcare.ui.bills

import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R
import app.databinding.TwoTextBaseBinding
import app.bills.BillsInstantChargeItem
import ui.binding.ViewBindingViewHolder

class InstantChargesHeaderViewHolder(val owner: BillsTimelineAdapter, binding: TwoTextBaseBinding):
    ViewBindingViewHolder(binding) {

    override fun bind(position: Int, data: Any?) {
        val handler = binding as TwoTextBaseBinding
        with(handler) {
            val ctx = root.context
            data as BillsInstantChargeItem
            titleText.text = data.instantCharges.header
            with(data) {
                // With no paid amount, the value text is cleared.
                valueText.text = ""
                instantCharges.paid?.let {
                    // The paid value's symbol and its formatValue() output are passed as the
                    // format arguments. Their order in the text comes from the string resource.
                    val amount = ctx.getString(
                        R.string.fmt_currency,
                        it.symbol,
                        it.formatValue()
                    )
                    valueText.text = amount
                }
                root.apply {
                    // With null details, no listener or nested adapter is set here, so a recycled
                    // row keeps whatever it was given before.
                    instantCharges.details?.let { l ->
                        findViewById<RelativeLayout>(R.id.instant_title_item)
                            .setOnClickListener(BillSectionClickListener(handler, 1))
                        val list = findViewById<RecyclerView>(R.id.instant_charges_list)
                        // The list lookup is null-checked, so a layout without
                        // instant_charges_list just skips the nested adapter.
                        list?.let {
                            // A new adapter and layout manager are created on every bind, which
                            // replaces any earlier ones on this list.
                            val autoChargesUsageAdapter = InstantChargesAdapter(
                                owner.context,
                                owner.billsViewModel,
                                l)
                            it.apply {
                                layoutManager = LinearLayoutManager(owner.context.applicationContext, RecyclerView.VERTICAL, false)
                                adapter = autoChargesUsageAdapter
                            }
                        }
                    }
                }
            }
        }
    }
}
