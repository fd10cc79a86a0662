/*
 * Renders a Banner item as a single text label inside a LinearLayout: matches claims Banner items,
 * createBinding wraps the inflated view in a LinearLabelBinding, and bind fills the label from the
 * banner's localized title.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.binding.LinearLabelBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Banner
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

class DisclaimerTextAdapter(delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.layout_quilt_component_disclaimer_tile_text

    override fun matches(item: Any): Boolean = item is Banner

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {

        holder as BindingViewHolder
        item as Banner
        val binding = holder.binding as LinearLabelBinding
        // The label is hidden first, so an item with null data or a null title leaves it gone
        // whatever the view showed before; it becomes visible only once a title is written.
        binding.label.visibility = View.GONE
        item.data?.let { data ->
            data.title?.let { title ->
                binding.label.visibility = View.VISIBLE
                binding.label.text = title.localize()
            }
        }
    }

    override fun createBinding(view: View): ViewBinding {

        // The root must be a LinearLayout; any other root type fails this cast before the title
        // lookup runs.
        val root = view as LinearLayout
        val id = R.id.title
        val title: TextView? = ViewBindings.findChildViewById(view, id)
        if (title == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return LinearLabelBinding(root, title)
    }

}
