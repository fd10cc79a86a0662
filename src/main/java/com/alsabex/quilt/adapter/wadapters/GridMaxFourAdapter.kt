/*
 * Delegate adapter that draws a GridMaxFourWidget as an optional title over an inner grid of its
 * items. matches selects the widget, createBinding builds the view binding from the inflated
 * layout, and bind fills the title and gives the grid a new adapter from QuiltAdapterFactory that
 * shares this adapter's Repository. The column count follows the item count, so small widgets fill
 * one row.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.widgets.GridMaxFourWidget
import databinding.GridMaxFourBinding
import androidx.viewbinding.ViewBinding
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class GridMaxFourAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_wgt_grid_max_four

    override fun matches(item: Any): Boolean {
        return item is GridMaxFourWidget
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val castedHolder = holder as BindingViewHolder
        val widget = item as GridMaxFourWidget

        with(castedHolder.binding as GridMaxFourBinding) {
            title.let {
                val titleText = widget.content?.title
                // A missing content or title hides the view with GONE, so it takes no layout
                // space. The old text is left in place but is not shown.
                if (widget.content != null && titleText != null) {
                    title.text = titleText.localize()
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }

            }

            recycler.let {
                // A new inner adapter is built on every bind and replaces the grid's previous one.
                // It is given no toggle listener.
                val adapter = QuiltAdapterFactory.create(delegate, null)
                // Columns equal the item count capped at four: 3 items give 3 columns, 6 items
                // give 4 columns over two rows, and empty or null items give 1.
                val spanCount = (widget.items?.let { items -> kotlin.math.min(4, items.size) } ?: 0).coerceAtLeast(1)

                // The layout manager is rebuilt too, because a recycled holder may have been bound
                // to a widget with a different span count.
                it.layoutManager = GridLayoutManager(it.context, spanCount)
                it.adapter = adapter
                // Turned off so the inner grid does not take part in nested scrolling with the
                // outer list.
                it.isNestedScrollingEnabled = false
                // items must be non-null when this runs, or !! throws NullPointerException.
                adapter.setData(widget.items!!)
            }
        }
    }

    /**
     * Looks up recycler and then title, keeping the ID being checked in missingId so the exception
     * names the first view not found. The root must be a ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    override fun createBinding(view: View): ViewBinding {
        var missingId = R.id.recycler
        val recycler = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
        if (recycler != null) {
            missingId = R.id.title
            val title = ViewBindings.findChildViewById(view, missingId) as TextView?
            if (title != null) {
                return GridMaxFourBinding(view as ConstraintLayout, recycler, title)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
