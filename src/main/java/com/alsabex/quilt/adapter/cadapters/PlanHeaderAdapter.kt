/*
 * Fills a plan header from a Card's data. The title is always set, while the subtitle and
 * description are shown only when present and hidden otherwise. A Card whose data is null leaves
 * the views as they were. createBinding finds the three text views under a LinearLayout root, and
 * bind expects that binding in the holder.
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
import app.binding.PlanHeaderBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Card
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

class PlanHeaderAdapter(@Suppress("UNUSED_PARAMETER") delegate: Repository) :
    ComponentAdapter() {

    override fun getLayoutRes() = R.layout.quilt_comp_plan_header

    override fun matches(item: Any): Boolean = item is Card

    override fun bind(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        (viewHolder as BindingViewHolder).apply {
            val elem = (item as Card).data
            elem?.apply {
                with(binding as PlanHeaderBinding) {
                    // Within with(binding), a bare title would mean the binding's TextView, so
                    // this@apply selects the title of the Card data.
                    title.text = this@apply.title.localize()
                    subtitle.apply {
                        // elem is named explicitly for the same reason: inside subtitle.apply,
                        // subtitle, text and visibility refer to the TextView. Only null hides it;
                        // an empty string is still shown.
                        elem.subtitle?.let {
                            text = it.localize()
                            visibility = View.VISIBLE
                        } ?: kotlin.run {
                            visibility = View.GONE
                        }
                    }
                    description.apply {
                        elem.description?.let {
                            text = it.localize()
                            visibility = View.VISIBLE
                        } ?: kotlin.run {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Views are looked up in the order description, subtitle, title, and id is updated before each
     * lookup, so the exception names the first one missing.
     */
    override fun createBinding(view: View): ViewBinding {
        // Look up the required child views; a missing one fails with its resource name
        var id = R.id.description
        val description = ViewBindings.findChildViewById(view, id) as TextView?
        if (description != null) {
            id = R.id.subtitle
            val subtitle = ViewBindings.findChildViewById(view, id) as TextView?
            if (subtitle != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById(view, id) as TextView?
                if (title != null) {
                    return PlanHeaderBinding(view as LinearLayout, description, subtitle, title)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
