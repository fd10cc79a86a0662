/*
 * Delegate adapter that matches ConfigurationWidget and draws it as an optional title over a fixed
 * two-column grid of its items. createBinding requires the recycler and title views, and bind sets
 * the title and gives the grid a new QuiltAdapterFactory adapter that shares this adapter's
 * Repository.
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
import com.alsabex.quilt.repo.model.widgets.ConfigurationWidget
import databinding.GridMaxTwoBinding
import androidx.viewbinding.ViewBinding
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class GridMaxTwoAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_wgt_grid_max_two

    override fun matches(item: Any): Boolean {
        return item is ConfigurationWidget
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val castedHolder = holder as BindingViewHolder
        val widget = item as ConfigurationWidget

        with(castedHolder.binding as GridMaxTwoBinding) {
            title.let {
                val titleText = widget.content?.title
                // The view is shown only when both content and its title exist. Otherwise it is
                // GONE, so a recycled holder shows no earlier title.
                if (widget.content != null && titleText != null) {
                    title.text = titleText.localize()
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }

            }

            recycler.let {
                val adapter = QuiltAdapterFactory.create(delegate, null)

                // The grid always has two columns: one item leaves half a row empty, and five
                // items fill three rows.
                it.layoutManager = GridLayoutManager(it.context, 2)
                it.adapter = adapter
                // Keeps the inner grid out of nested scrolling with the outer list.
                it.isNestedScrollingEnabled = false
                // items must be non-null here, or !! throws NullPointerException.
                adapter.setData(widget.items!!)
            }
        }
    }

    /**
     * Each lookup stores its ID in missingId first, so the exception names whichever of recycler
     * or title was absent.
     */
    override fun createBinding(view: View): ViewBinding {
        var missingId = R.id.recycler
        val recycler = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
        if (recycler != null) {
            missingId = R.id.title
            val title = ViewBindings.findChildViewById(view, missingId) as TextView?
            if (title != null) {
                return GridMaxTwoBinding(view as ConstraintLayout, recycler, title)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
