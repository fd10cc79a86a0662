/*
 * Shows a Board item as a card with a title, icon, subtitle and a nested vertical list of the
 * board's child items. matches accepts only Board, and bind relies on that when it casts the item
 * and the holder's binding to ExpandableBinding, which createBinding makes from the layout given
 * by getLayoutRes. The child list gets a new adapter from QuiltAdapterFactory on every bind, and
 * that adapter shares this one's Repository.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.ExpandableBinding
import app.data.repository.Repository
import app.feedback.model2.Board
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class ExpandedListItemAdapter(val delegate: Repository) : ComponentAdapter() {
    override fun createBinding(view: View): ViewBinding {
        return ExpandableBinding.bind(view)
    }

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_list_item_expanded
    }

    override fun matches(item: Any): Boolean {
        return item is Board
    }

    override fun bind(holder: BaseDelegateViewHolder, t: Any, itemIndex: Int) {
        val viewHolder = holder as BindingViewHolder
        val item = t as Board
        val data = item.data
        val title = data?.title?.localize()

        // the title is hidden unless the item has data and a child list
        data?.let {

            (viewHolder.binding as ExpandableBinding).title.apply {
                text = title
                // A title that is null, empty or only whitespace hides the view, so a blank
                // localized string takes no space.
                visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            delegate.requestManager.load(it.icon).into((viewHolder.binding as ExpandableBinding).icon)
            (viewHolder.binding as ExpandableBinding).icon.apply {
                // The icon url goes to the request manager even when it is null or empty, and only
                // this visibility hides the view.
                visibility = if (it.icon.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            (viewHolder.binding as ExpandableBinding).subtitle.text = it.subtitle?.localize()

            // This inner data shadows the outer val and holds the child items that setData hands
            // to the nested adapter.
            it.items?.let { data ->

                val adapter = QuiltAdapterFactory.create(delegate, null)
                val rvChild = (viewHolder.binding as ExpandableBinding).rvChild
                rvChild.layoutManager = LinearLayoutManager(rvChild.context, LinearLayoutManager.VERTICAL, false)
                rvChild.adapter = adapter
                rvChild.isNestedScrollingEnabled = true
                // Setting the layout manager and adapter before the data means the child list can
                // lay out its rows as soon as it has them.
                adapter.setData(data)


            }
        } ?: run {
            (viewHolder.binding as ExpandableBinding).title.visibility = View.GONE
        }
    }
}
