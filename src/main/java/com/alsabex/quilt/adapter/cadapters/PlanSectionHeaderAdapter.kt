package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.h1_2
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.binding.LinearTextBinding2
import k2.a_2
import app.feedback.model2.Lane
import app.data.repository.Repository

/**
 * Binds a Lane's title to a single text label; nothing here reacts to clicks.
 */
class PlanSectionHeaderAdapter(delegate: Repository) : ComponentAdapter() {

    override fun layoutRes(): Int = R.layout.quilt_comp_plan_section_header

    override fun matches(item: Any): Boolean = item is Lane

    override fun onBind(holder: BaseDelegateViewHolder, item: Any, position: Int) {

        holder as BindingViewHolder
        item as Lane
        val binding = holder.binding as LinearTextBinding2
        item.data?.let { data ->
            binding.label.text = data.title.localize()
        }
    }

    override fun createViewHolder(view: View): a_2 {

        // The view found with this id becomes the binding's label.
        val id = R.id.title
        val title: TextView? = h1_2.u(view, id)
        if (title == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The layout root must be a LinearLayout, otherwise the cast throws ClassCastException.
        return LinearTextBinding2(view as LinearLayout, title)
    }

}
