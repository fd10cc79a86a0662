/*
 * Binds a Panel item into a section card with an optional title, disclaimer, a horizontal legend
 * list and a grid of items. The header's title, disclaimer and legend each drive one view, and
 * that view is hidden when the value is null. The legend and item lists go to fresh adapters from
 * QuiltAdapterFactory, built with the same Repository this adapter holds. createBinding must find
 * all four child views before bind can cast the holder's binding to AddonSectionBinding.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import com.alsabex.quilt.utils.throttleClicks
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.AddonSectionBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Digest
import app.feedback.model2.Panel
import app.data.repository.Repository

/**
 * The Repository is used only to build the nested adapters for the legend and the items grid.
 */
internal class AddonSectionComponentAdapter(private val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_addon_section
    }

    override fun matches(item: Any): Boolean {
        return item is Panel
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val vh = holder as BindingViewHolder
        val model = item as Panel
        val data = model.data
        val header = data?.sectionHeader
        val b = vh.binding as AddonSectionBinding
        with(b.title) {
            val title = header?.title
            if (title == null) {
                isVisible = false
            }
            else {
                text = title.localize()
                isVisible = true
            }
        }

        with(b.disclaimer) {
            val disclaimer = header?.disclaimer
            if (disclaimer == null) {
                isVisible = false
            }
            else {
                text = disclaimer.localize()
                isVisible = true
            }
        }

        // legend
        with(b.legend) {
            val legends = header?.legend
            if (legends == null) {
                isVisible = false
            }
            else {
                isVisible = true
                // A new adapter is created on every bind, so a recycled holder never keeps the
                // previous Panel's legend entries.
                QuiltAdapterFactory.create(delegate, null).apply {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    setData(legends)
                    adapter = this
                }
            }
        }

        // items
        val spans = 2
        with(b.recycler) {
            // With no items the grid's adapter is cleared so it shows nothing.
            val items = data?.items
            if (items != null) {
                val adapterDelegate = QuiltAdapterFactory.create(delegate, null)
                // digest items take a full row
                val isDigest = items.firstOrNull() is Digest
                // Only the first element is checked. A list starting with a Digest gets 1 column,
                // and anything else, including an empty list, gets 2; for example, three
                // non-Digest items fill two rows.
                val spanCount = if (isDigest) 1 else spans
                layoutManager = GridLayoutManager(context, spanCount)
                adapter = adapterDelegate
                isNestedScrollingEnabled = false
                adapterDelegate.setData(items)
            }
            else {
                adapter = null
            }
        }
    }

    override fun createBinding(rootView: View): ViewBinding {
        // missingId is set before each lookup, so when a lookup returns null it holds the ID of
        // that first missing view for the exception message; the lookups run disclaimer, legend,
        // recycler, then title.
        var missingId = R.id.disclaimer
        val disclaimer = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?
        if (disclaimer != null) {
            missingId = R.id.legend
            val legend = ViewBindings.findChildViewById<View>(rootView, missingId) as RecyclerView?
            if (legend != null) {
                missingId = R.id.recycler
                val rv = ViewBindings.findChildViewById<View>(rootView, missingId) as RecyclerView?
                if (rv != null) {
                    // The root is cast to LinearLayout, so a layout with a different root type
                    // fails here with a ClassCastException rather than the missing-view error.
                    val root = rootView as LinearLayout
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?
                    if (title != null) {
                        return AddonSectionBinding(root, disclaimer, legend, rv, title)
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
