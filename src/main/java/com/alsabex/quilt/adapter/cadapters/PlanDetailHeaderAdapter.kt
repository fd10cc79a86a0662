/*
 * Binds a Hero item's title and detail, both localized, into a two-line header. createBinding
 * requires a Guideline under the barrier id and builds a QuiltPlanDetailHeaderBinding from the
 * root ConstraintLayout and the two text views. bind expects the holder's binding to be that type.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import app.binding.QuiltPlanDetailHeaderBinding
import app.feedback.model2.Hero
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

class PlanDetailHeaderAdapter(
    delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_plan_detail_header
    }

    /**
     * Claims every Hero item, including one whose data is null.
     */
    override fun matches(item: Any): Boolean {
        return item is Hero
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        item as Hero
        // A null payload leaves both texts as the previous bind set them.
        val titleDetail = item.data ?: return
        val binding = holder.binding as QuiltPlanDetailHeaderBinding
        // Title and detail are localized directly, without null checks, so both fields are passed
        // to localize as they are.
        binding.tvTitle.text = titleDetail.title.localize()
        binding.tvDetail.text = titleDetail.detail.localize()
    }

    /**
     * Every lookup throws a NullPointerException with the missing id's resource name. If the
     * barrier id is not a Guideline, the cast throws a ClassCastException instead.
     */
    override fun createBinding(view: View): ViewBinding {
        // the guideline is only required to be present, the binding does not keep it
        ViewBindings.findChildViewById(view, R.id.barrier) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.barrier)
            )
        // The inflated root must be a ConstraintLayout, otherwise this cast throws.
        val constraintLayout = view as ConstraintLayout
        val tvDetail = ViewBindings.findChildViewById(view, R.id.tvDetail) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvDetail)
            )
        val tvTitle = ViewBindings.findChildViewById(view, R.id.tvTitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle)
            )
        return QuiltPlanDetailHeaderBinding(
            constraintLayout,
            tvDetail,
            tvTitle
        )
    }
}
