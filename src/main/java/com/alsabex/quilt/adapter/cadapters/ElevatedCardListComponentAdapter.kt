/*
 * Shows a Pager item's detail entries as a vertical list nested inside the row. matches picks
 * Pager items, and createBinding delegates to PlanDetailBinding.bind. On each bind, a new
 * CardDetailAdapter is created, attached to widgetList with a vertical LinearLayoutManager, and
 * given the pager's details. When data or details is null, nothing is changed, so a recycled row
 * keeps the list it showed before.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.PlanDetailBinding
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.recyclerview.CardDetailAdapter
import app.feedback.model2.Pager
import app.data.repository.Repository

class ElevatedCardListComponentAdapter(delegate:Repository): ComponentAdapter() {
    override fun getLayoutRes(): Int = R.layout.quilt_component_elevated_card_list
    override fun matches(item: Any) = item is Pager
    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val viewHolder = holder as BindingViewHolder
        val pager = item as Pager
        pager.data?.let { five ->
            five.details?.let { ten ->
                val detailsAdapter = CardDetailAdapter()
                (viewHolder.binding as PlanDetailBinding).run {
                    // The layout manager is replaced on every bind along with the adapter; the
                    // list is never reversed.
                    widgetList.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
                    (viewHolder.binding as PlanDetailBinding).widgetList.adapter = detailsAdapter

                    // The new adapter gets the details list as its items, followed by
                    // notifyDataSetChanged so the list draws from it.
                    detailsAdapter.items = ten
                    detailsAdapter.notifyDataSetChanged()
                }

            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return PlanDetailBinding.bind(view)
    }
}
