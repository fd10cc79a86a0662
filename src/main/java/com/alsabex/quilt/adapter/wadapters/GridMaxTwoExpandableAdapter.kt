/*
 * Delegate adapter that draws a GridMaxTwoExpandableWidget as a title, a two-column peek grid of
 * the first two items, and a full grid of the rest that can expand and collapse. The
 * sectionExpander list shows content.components through an adapter built with a toggle listener.
 * When that listener fires, it stores this holder's fullRecycler in expandedRecycler and calls
 * onStateChanged, which runs AppUtils.expand or AppUtils.collapse on that view. expandedRecycler
 * is one field for every holder this adapter binds, so the latest bind or toggle decides which
 * grid onStateChanged acts on.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.AppUtils
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.widgets.GridMaxTwoExpandableWidget
import databinding.GridMaxTwoExpandableBinding
import androidx.viewbinding.ViewBinding
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class GridMaxTwoExpandableAdapter(val delegate: Repository) : ComponentAdapter(), OnToggleListener {

    /**
     * The fullRecycler from the last bind whose widget had more than two items, or of the widget
     * whose expander reported since. onToggle does nothing while this is null.
     */
    var expandedRecycler: RecyclerView? = null

    /**
     * When expanding without animation, the block given to AppUtils.expand sets alpha back to 1;
     * the animated path leaves alpha unchanged. Collapsing always sets alpha to 0 in its block.
     */
    override fun onStateChanged(isExpanded: Boolean, isAnimated: Boolean) {
        if (isExpanded) {
            expandedRecycler?.let { recycler ->
                if (isAnimated) {
                    AppUtils.expand(recycler) { }
                } else {
                    AppUtils.expand(recycler) { recycler.alpha = 1f }
                }
            }
        } else {
            expandedRecycler?.let { recycler ->
                AppUtils.collapse(recycler) { recycler.alpha = 0f }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.quilt_wgt_grid_max_two_expandable

    override fun matches(item: Any): Boolean {
        return item is GridMaxTwoExpandableWidget
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val castedHolder = holder as BindingViewHolder
        val widget = item as GridMaxTwoExpandableWidget

        with(castedHolder.binding as GridMaxTwoExpandableBinding) {
            // A missing content or title sets null text. Unlike the other grids, visibility is not
            // changed here.
            title.text = widget.content?.title?.localize()

            sectionExpander.let {
                // Passes a listener that points this adapter at this widget's fullRecycler before
                // it toggles, where every other inner list here passes null.
                val adapter = QuiltAdapterFactory.create(delegate, OnToggleListener { isExpanded, isAnimated ->
                    expandedRecycler = fullRecycler
                    onStateChanged(isExpanded, isAnimated)
                })
                // reverseLayout is true, so the horizontal list starts from its end side.
                it.layoutManager = LinearLayoutManager(castedHolder.context, LinearLayoutManager.HORIZONTAL, true)
                // content and its components must be non-null, or !! throws NullPointerException.
                adapter.setData(widget.content?.components!!)
                it.adapter = adapter
                // The expander is hidden when nothing is left to reveal: 2 items give GONE and 3
                // give VISIBLE. items must be non-null, or !! throws.
                it.visibility = if (widget.items!!.size <= 2) View.GONE else View.VISIBLE
            }

            widget.items?.let { items ->
                // The first two items are always shown
                peekRecycler.let {
                    val adapter = QuiltAdapterFactory.create(delegate, null)
                    it.layoutManager = GridLayoutManager(it.context, 2)
                    it.adapter = adapter
                    it.isNestedScrollingEnabled = false
                    // take(2) returns fewer items when the list is shorter, so one item gives a
                    // single cell.
                    adapter.setData(items.take(2))
                }

                if (items.size > 2) {
                    // The remaining items are shown when the section is expanded
                    fullRecycler.let {
                        val adapter = QuiltAdapterFactory.create(delegate, null)
                        it.layoutManager = GridLayoutManager(it.context, 2)
                        it.adapter = adapter
                        it.isNestedScrollingEnabled = false
                        // Set on bind as well as on toggle, so onStateChanged can act on this grid
                        // before its expander fires.
                        expandedRecycler = it
                        // With five items, subList(2, 5) holds items 2 to 4, which makes three
                        // cells over two rows.
                        adapter.setData(items.subList(2, items.size))
                    }
                } else {
                    // Clearing the adapter keeps a recycled holder from showing an earlier
                    // widget's rest items. expandedRecycler is left as it was.
                    fullRecycler.adapter = null
                }
            }
        }
    }

    /**
     * Checks barrier, fullRecycler, peekRecycler, sectionExpander and title in that order, and the
     * exception names the first one not found. The barrier is only checked and is not passed to
     * the binding.
     */
    override fun createBinding(view: View): ViewBinding {
        var missingId = R.id.barrier
        if (ViewBindings.findChildViewById(view, missingId) as Barrier? != null) {
            missingId = R.id.fullRecycler
            val fullRecycler = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
            if (fullRecycler != null) {
                missingId = R.id.peekRecycler
                val peekRecycler = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                if (peekRecycler != null) {
                    val layout = view as ConstraintLayout
                    missingId = R.id.sectionExpander
                    val sectionExpander = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
                    if (sectionExpander != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById(view, missingId) as TextView?
                        if (title != null) {
                            return GridMaxTwoExpandableBinding(layout, fullRecycler, peekRecycler, sectionExpander, title)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
