/*
 * Fills a minimal plan detail view from a Chip2's data. The title and detail are always set, and a
 * label is shown only when labelTitle is present. createBinding locates the required views, and
 * bind casts the holder's binding back to PlanDetailMinimalBinding. The Repository constructor
 * argument is accepted but not kept.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.binding.PlanDetailMinimalBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Chip2
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

class PlanDetailMinimalAdapter(@Suppress("UNUSED_PARAMETER") delegate: Repository) :
    ComponentAdapter() {

    override fun getLayoutRes() = R.layout.quilt_comp_plan_detail_minimal

    override fun matches(item: Any): Boolean = item is Chip2

    override fun bind(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        (viewHolder as BindingViewHolder).apply {
            val elem = (item as Chip2).data
            // A Chip2 with null data leaves the views untouched.
            elem?.apply {
                with(binding as PlanDetailMinimalBinding) {
                    // Inside with, tvTitle, tvDetail and label come from the binding, while title,
                    // detail and labelTitle resolve to the Chip2 data.
                    tvTitle.text = title.localize()
                    tvDetail.text = detail.localize()
                    // Only null hides the label; an empty labelTitle still makes it visible with
                    // empty text.
                    labelTitle?.let {
                        label.text = it.localize()
                        label.visibility = View.VISIBLE
                    } ?: kotlin.run {
                        label.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The view under R.id.barrier is only checked for presence as a Guideline and is not kept. The
     * root is cast to ConstraintLayout only after the label is found, and id names the first
     * lookup that failed.
     */
    override fun createBinding(view: View): ViewBinding {
        // Look up the required child views; a missing one fails with its resource name
        var id = R.id.barrier
        if ((ViewBindings.findChildViewById(view, id) as Guideline?) != null) {
            id = R.id.label
            val label = ViewBindings.findChildViewById(view, id) as TextView?
            if (label != null) {
                val root = view as ConstraintLayout
                id = R.id.tvDetail
                val tvDetail = ViewBindings.findChildViewById(view, id) as TextView?
                if (tvDetail != null) {
                    id = R.id.tvTitle
                    val tvTitle = ViewBindings.findChildViewById(view, id) as TextView?
                    if (tvTitle != null) {
                        return PlanDetailMinimalBinding(root, label, tvDetail, tvTitle)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
