/*
 * Renders a GenericCarouselWidget the way CarouselWidgetAdapter does, with the same layout and
 * RecyclerLayoutBinding, but without touching the inner list's padding. Each bind builds a new
 * child adapter through QuiltAdapterFactory, attaches it with a vertical LinearLayoutManager and
 * passes it the widget's components.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.widgets.GenericCarouselWidget
import app.binding.RecyclerLayoutBinding
import app.data.repository.Repository
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class GenericCarouselWidgetAdapter(private val delegate: Repository) : ComponentAdapter() {
    override fun getLayoutRes(): Int {
        return R.layout.quilt_wgt_generic_carousel_list
    }

    override fun matches(item: Any): Boolean {
        return item is GenericCarouselWidget
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        with(holder as BindingViewHolder) { val binding = binding as RecyclerLayoutBinding
            item as GenericCarouselWidget

            val adapter = QuiltAdapterFactory.create(delegate, null)

            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
                // With nested scrolling off, the inner list does not dispatch nested scroll events
                // to an enclosing scrolling parent.
                isNestedScrollingEnabled = false
            }
            // A null components list throws NullPointerException through the !!.
            adapter.setData(item.components!!)
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return RecyclerLayoutBinding.bind(view)
    }
}
