/*
 * Renders a Lane item as a section header: matches claims Lane items, createBinding requires a
 * title view under a LinearLayout root, and bind writes the lane's localized title into that
 * label.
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
import app.binding.LinearTextBinding2
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Lane
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

class PlanSectionHeaderAdapter(delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.quilt_comp_plan_section_header

    override fun matches(item: Any): Boolean = item is Lane

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {

        holder as BindingViewHolder
        item as Lane
        val binding = holder.binding as LinearTextBinding2
        // The label text is written only when data is non-null; with null data the label is not
        // touched, and no visibility is changed here.
        item.data?.let { data ->
            binding.label.text = data.title.localize()
        }
    }

    override fun createBinding(view: View): ViewBinding {

        val id = R.id.title
        val title: TextView? = ViewBindings.findChildViewById(view, id)
        // A layout without R.id.title fails at binding time with the resource name in the message,
        // before the LinearLayout cast below is reached.
        if (title == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return LinearTextBinding2(view as LinearLayout, title)
    }

}
