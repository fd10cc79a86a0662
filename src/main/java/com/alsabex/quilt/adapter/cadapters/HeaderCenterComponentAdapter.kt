/*
 * Renders a Pulse item as a single centered header line. matches selects Pulse items,
 * createBinding wraps the LinearLayout root and its title TextView in a LinearTextBinding, and
 * bind writes the localized title into that TextView.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.LinearTextBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.feedback.model2.Pulse
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

internal class HeaderCenterComponentAdapter(delegate: Repository) : ComponentAdapter() {

    override fun getLayoutRes() = R.layout.quilt_component_header_center

    override fun matches(item: Any) = item is Pulse

    /**
     * Visibility is forced to VISIBLE on every bind, so a recycled view left hidden becomes
     * visible again. A null data or title sets the text to null, which clears it.
     */
    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        with(holder as BindingViewHolder) {
            val binding = binding as LinearTextBinding
            val pulse = item as Pulse
            val title = pulse.data?.title
            binding.titleText.apply {
                visibility = View.VISIBLE
                text = title?.localize()
            }
        }
    }

    /**
     * The root must be a LinearLayout containing the title view. Otherwise this throws a
     * ClassCastException, or a NullPointerException naming the missing id.
     */
    override fun createBinding(view: View): LinearTextBinding {
        val root = view as LinearLayout
        val id = R.id.title
        val title = ViewBindings.findChildViewById(view, id) as TextView?
        if (title == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return LinearTextBinding(root, title)
    }
}
