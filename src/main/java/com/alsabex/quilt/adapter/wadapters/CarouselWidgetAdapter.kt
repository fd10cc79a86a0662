/*
 * Renders a CarouselWidget as a vertical list of its child components. createBinding wraps the
 * layout from getLayoutRes in a RecyclerLayoutBinding, and bind casts back to that type. On each
 * call, bind builds a fresh child adapter through QuiltAdapterFactory, configures the inner
 * RecyclerView and then feeds it the widget's components.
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
import com.alsabex.quilt.repo.model.widgets.CarouselWidget
import app.binding.RecyclerLayoutBinding
import app.data.repository.Repository
import com.alsabex.quilt.adapter.QuiltAdapterFactory

class CarouselWidgetAdapter(private val delegate: Repository) : ComponentAdapter() {
    override fun getLayoutRes(): Int {
        return R.layout.quilt_wgt_generic_carousel_list
    }

    override fun matches(item: Any): Boolean {
        return item is CarouselWidget
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        with(holder as BindingViewHolder) { val binding = binding as RecyclerLayoutBinding
            item as CarouselWidget

            // Each bind creates and assigns a new adapter, so a recycled holder never keeps the
            // previous widget's adapter.
            val adapter = QuiltAdapterFactory.create(delegate, null)
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                this.adapter = adapter
                isNestedScrollingEnabled = false
                // Only the top and bottom get this inset; any horizontal padding from the layout
                // is overwritten with 0.
                context.resources.getDimensionPixelSize(R.dimen.mp_standard).let {
                    setPadding(0, it, 0, it)
                }
            }
            // The !! throws NullPointerException when components is null, after the list has
            // already been configured.
            adapter.setData(item.components!!)
        }
    }

    override fun createBinding(view: View): ViewBinding {
        return RecyclerLayoutBinding.bind(view)
    }
}
