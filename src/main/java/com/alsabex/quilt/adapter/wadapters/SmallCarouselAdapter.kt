/*
 * Delegate adapter that draws a SmallCarouselWidget as a bare horizontal list with no title, using
 * ConstraintRecyclerBinding. createBinding attaches a CarouselTouchListener so the parent only
 * takes a horizontal drag once the list cannot scroll further that way. bind gives the list a new
 * QuiltAdapterFactory adapter on each call.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.widgets.SmallCarouselWidget
import app.binding.ConstraintRecyclerBinding
import androidx.viewbinding.ViewBinding
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class SmallCarouselAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_wgt_carousel_small_list

    override fun matches(item: Any): Boolean {
        return item is SmallCarouselWidget
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val castedHolder = holder as BindingViewHolder
        val widget = item as SmallCarouselWidget

        with(castedHolder.binding as ConstraintRecyclerBinding) {
            recyclerView.let {
                // A new adapter with no toggle listener replaces any adapter from an earlier bind
                // of this holder.
                val adapter = QuiltAdapterFactory.create(delegate, null)
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                it.isNestedScrollingEnabled = false
                it.adapter = adapter
                // Null items skip setData and leave the fresh adapter as it was built.
                widget.items?.let { items -> adapter.setData(items) }
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // Only one view is required, so the lookup fails immediately with that view's resource
        // name.
        val missingId = R.id.recycler
        val recycler = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
        if (recycler == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val binding = ConstraintRecyclerBinding(view as ConstraintLayout, recycler)
        // Attached once per created view. Adding it in bind would stack a listener on every call.
        recycler.addOnItemTouchListener(CarouselTouchListener())
        return binding
    }

    fun onBindEmpty(holder: RecyclerView.ViewHolder) {

    }

}
