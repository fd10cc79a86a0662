/*
 * Supplies RecyclerView rows from the items kept by ChatListController. Every view type inflates
 * the same row layout into a FaqItemViewHolder2. Binding passes the item at that position together
 * with the adapter's FaqViewModel.
 */
package com.alsabex.selfcare.v2.faq.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import com.alsabex.selfcare.v2.widgets.ChatListController

class FaqListAdapter(private val viewModel: FaqViewModel) : ChatListController() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_contact_us_list_layout, parent, false)
        return FaqItemViewHolder2(this, view)
    }

    /**
     * The cast holds because onCreateViewHolder above only ever creates FaqItemViewHolder2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FaqItemViewHolder).bind(
            items[position], viewModel
        )
    }
}
