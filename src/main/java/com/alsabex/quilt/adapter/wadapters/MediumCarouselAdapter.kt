/*
 * Delegate adapter that draws a MediumCarouselWidget as a title over a horizontal list of its
 * items. createBinding attaches a HorizontalScrollTouchListener with its own FloatRef once for the
 * created view. bind, which can run many times for the same holder, only sets the title and
 * replaces the list's layout manager and adapter, using a new QuiltAdapterFactory adapter that
 * shares this adapter's Repository.
 */
package com.alsabex.quilt.adapter.wadapters

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.widgets.MediumCarouselWidget
import databinding.MediumCarouselBinding
import androidx.viewbinding.ViewBinding
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class MediumCarouselAdapter(val delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_wgt_carousel_medium_list

    override fun matches(item: Any): Boolean {
        return item is MediumCarouselWidget
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        val castedHolder = holder as BindingViewHolder
        val widget = item as MediumCarouselWidget

        with(castedHolder.binding as MediumCarouselBinding) {
            // A missing content or title sets null text. Visibility is left unchanged.
            title.text = widget.content?.title?.localize()

            recycler.let {
                val adapter = QuiltAdapterFactory.create(delegate, null)
                // Not reversed, so items run from the start side in order.
                it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
                it.isNestedScrollingEnabled = false
                it.adapter = adapter
                // With null items, the fresh adapter never receives setData, and nothing from the
                // previous adapter carries over.
                widget.items?.let { items -> adapter.setData(items) }
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // missingId tracks the view being looked up, so the exception names the first view absent,
        // recycler or title.
        var missingId = R.id.recycler
        val recycler = ViewBindings.findChildViewById(view, missingId) as RecyclerView?
        if (recycler != null) {
            missingId = R.id.title
            val title = ViewBindings.findChildViewById(view, missingId) as TextView?
            if (title != null) {
                val binding = MediumCarouselBinding(view as ConstraintLayout, recycler, title)
                // Added here instead of in bind, where each call would attach one more listener to
                // the same list.
                recycler.addOnItemTouchListener(HorizontalScrollTouchListener(kotlin.jvm.internal.Ref.FloatRef()))
                return binding
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun onBindEmpty(holder: RecyclerView.ViewHolder) {

    }

}
