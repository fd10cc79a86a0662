/*
 * Binds a BillsHistoryItem by showing its history list in a nested vertical RecyclerView backed by
 * BillHistoryAdapter. The adapter is built with the outer adapter's view model, callback and
 * instrumentation. On each bind the included header layout is hidden and the content layout is
 * reset to full width with wrap-content height.
 */
package com.alsabex.selfcare.ui.bills

import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBindingBase
import app.bills.BillsHistoryItem
import ui.binding.ViewBindingViewHolder

class InstantChargesViewHolder(val owner: BillsTimelineAdapter, binding: RecyclerBindingBase):
    ViewBindingViewHolder(binding) {

    override fun bind(position: Int, data: Any?) {
        data as BillsHistoryItem
        val handler = binding as RecyclerBindingBase
        val list = data.history
        handler.contentLayout.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        handler.includedBinding.rootLayout.isGone = true
        val instantChargesAdapter = BillHistoryAdapter(
            list,
            handler.recyclerView.context,
            owner.billsViewModel,
            owner.callback,
            false,
            owner.instrumentation)
        handler.recyclerView.apply {
            layoutManager = LinearLayoutManager(owner.context.applicationContext, RecyclerView.VERTICAL, false)
            // The count check stops a rebound or recycled holder from adding one more divider on
            // every bind.
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            this.adapter = instantChargesAdapter
        }
    }
}
