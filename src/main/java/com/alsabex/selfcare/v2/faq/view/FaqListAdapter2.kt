/*
 * Turns a list of SectionsListDataHolder items into two kinds of rows. Each item's resId serves as
 * its view type and picks the binding and holder to create. Both holders receive this adapter and
 * pass it to their click listeners.
 */
package com.alsabex.selfcare.v2.faq.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ViewBindingViewHolder
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import app.databinding.CardTextBinding
import app.databinding.IconCardBinding
import support.SectionsListDataHolder

/**
 * The adapter keeps one list; the sections screen changes it in place (a loaded list, an expanded section).
 */
class FaqListAdapter2(val items: MutableList<SectionsListDataHolder>, val viewModel: FaqViewModel, val context: Context) : RecyclerView.Adapter<ViewBindingViewHolder>() {

    override fun getItemCount(): Int = items.size
    /**
     * The item's layout resource is its view type; for example, resId
     * R.layout.row_nested_articles_layout leads to a CardTextBinding inside a
     * NestedArticlesViewHolder.
     */
    override fun getItemViewType(position: Int): Int = items[position].resId
    override fun onBindViewHolder(holder: ViewBindingViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.row_sections_list_layout -> {
                val binding = IconCardBinding.inflate(inflater, parent, false)
                SectionsViewHolder(this, binding)
            }
            R.layout.row_nested_articles_layout -> {
                val binding = CardTextBinding.inflate(inflater, parent, false)
                NestedArticlesViewHolder(this, binding)
            }
            else -> {
                // Any resId other than the two row layouts throws here, with an empty message.
                throw IllegalStateException("")
            }
        }
    }
}
