/*
 * Binds a Spark item's subcomponents into a horizontal RecyclerView and hands each tile to a
 * nested adapter from QuiltAdapterFactory, built with the held Repository. createBinding requires
 * a FrameLayout root holding the recycler view, and bind relies on the resulting FrameListBinding.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import com.alsabex.quilt.utils.throttleClicks
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.FrameListBinding
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Spark
import app.data.repository.Repository

internal class HorizontalButtonsComponentAdapter(private val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.layout_quilt_component_tile_horizontal_buttons
    }

    override fun matches(item: Any): Boolean {
        return item is Spark
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder
        val th = item as Spark
        // With null data or null subcomponents, bind returns before touching the views, so a
        // recycled holder keeps whatever list it showed before.
        val tiles = th.data?.subcomponents ?: return
        // A fresh adapter and layout manager are made on each bind rather than reused from the
        // holder.
        val adapterDelegate = QuiltAdapterFactory.create(delegate, null)
        val b = vh.binding as FrameListBinding
        b.recyclerView.apply {
            layoutManager = LinearLayoutManager(vh.itemView.context, RecyclerView.HORIZONTAL, false)
            adapter = adapterDelegate
            isNestedScrollingEnabled = false
            adapterDelegate.setData(tiles)
        }
    }

    override fun createBinding(rootView: View): ViewBinding {
        val rv = R.id.recycler
        val recycler = ViewBindings.findChildViewById<View>(rootView, rv) as RecyclerView?
        if (recycler == null) {
            val resourceName = rootView.resources.getResourceName(rv)
            // A missing recycler view fails at once, with the resource name of the ID in the
            // message.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FrameListBinding(rootView as FrameLayout, recycler)
    }
}
