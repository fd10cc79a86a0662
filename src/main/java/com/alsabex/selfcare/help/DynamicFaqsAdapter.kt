/*
 * Shows a fixed list of FAQ entries as cards, one per entry. Each card is bound by a DynamicFaqVH,
 * which hands taps back through this adapter's nullable onItemClick.
 */
package com.alsabex.selfcare.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R
import com.alsabex.selfcare.help.data.HelpResponse
import app.databinding.FaqCardBinding
import ui.binding.ViewBindingViewHolder

class DynamicFaqsAdapter(val onItemClick: ((Any, Int) -> Unit)?, val items: List<HelpResponse.Item>): RecyclerView.Adapter<ViewBindingViewHolder>() {
    override fun getItemCount() = items.size
    override fun getItemViewType(position: Int): Int {
        // Every position reports the same view type, so one holder kind serves all rows and
        // onCreateViewHolder ignores viewType.
        return R.layout.layout_dynamic_faq_item
    }
    override fun onBindViewHolder(holder: ViewBindingViewHolder, position: Int) {
        holder.bind(position, items[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder {
        return DynamicFaqVH(this, FaqCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
