/*
 * Fills a detail card row from a Ticker item: a title, an optional status line, an icon and up to
 * four optional side texts. The icon's visibility and the detail text's color follow the item's
 * enabled flag, and the sub-detail color follows its alert type. createBinding finds every child
 * view by id and builds a DetailCardBinding, and bind expects the holder's binding to be of that
 * type. After bind shows or hides each optional view, it reads back their visibilities to place a
 * guideline at 55% when any is visible, or at 100% when none is.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.google.android.material.color.MaterialColors
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.components.TelcoDetail.Data.AlertType
import com.google.android.material.card.MaterialCardView
import app.binding.DetailCardBinding
import app.feedback.model2.Ticker
import app.data.repository.Repository
import com.alsabex.commonui.android.R as CommonR
import androidx.viewbinding.ViewBindings

/**
 * Handles Ticker items. The Repository is used only for its request manager, which loads the left
 * icon.
 */
class PlanDetailAdapter(
    private val delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_plan_detail
    }

    /**
     * Claims every Ticker, even one whose data is null. bind then leaves such a row untouched.
     */
    override fun matches(item: Any): Boolean {
        return item is Ticker
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        item as Ticker
        // A null payload returns before any view is touched, so a recycled row keeps whatever the
        // previous item put there.
        val label = item.data ?: return
        val bindings = holder.binding as DetailCardBinding
        // Only an explicit true enables the row. Both null and false count as disabled.
        val enabled = label.enabled == true

        //main text
        bindings.valueView.text = label.title.localize()

        //secondary text
        val subtitle = label.subtitle
        // Any non-null subtitle shows the status view, even an empty string.
        if (subtitle != null) {
            bindings.statusView.text = subtitle.localize()
            bindings.statusView.visibility = View.VISIBLE
        } else {
            bindings.statusView.visibility = View.GONE
        }

        //left icon
        if (enabled) {
            // The icon is loaded only when enabled. When disabled the view is hidden below, but
            // its last image is not cleared.
            delegate.getRequestManager()
                .load(label.icon)
                .into(bindings.iconView)
        }
        bindings.iconView.visibility = if (enabled) View.VISIBLE else View.GONE


        //color
        val color = if (enabled) MaterialColors.getColor(bindings.root,
            R.attr.colorPrimary) else MaterialColors.getColor(bindings.root,
            R.attr.subtitleColor
        )
        //contents
        label.detail.let {
            // The text is set before the check, so a blank detail still lands in the view while
            // the view is hidden. The text color is colorPrimary when enabled and subtitleColor
            // otherwise.
            bindings.subtitleView.text = it?.localize()
            if (!it.isNullOrBlank()) {
                bindings.subtitleView.visibility = View.VISIBLE
            } else {
                bindings.subtitleView.visibility = View.GONE
            }
            bindings.subtitleView.setTextColor(color)
        }
        label.subDetail.let {
            if (it != null) {
                bindings.dateView.text = it.localize()
                // MEDIUM maps to the common warning color and HIGH to the common error color. A
                // null alert type falls back to this module's own uiErr resource.
                val cid = when (label.alertType) {
                    AlertType.MEDIUM -> CommonR.color.uiWarn
                    AlertType.HIGH -> CommonR.color.uiErr
                    null -> R.color.uiErr
                }
                bindings.dateView.setTextColor(
                    ContextCompat.getColor(holder.context, cid)
                )
                bindings.dateView.visibility = View.VISIBLE
            } else {
                bindings.dateView.visibility = View.GONE
            }
        }
        // middle text
        label.description.let {
            // The description goes to titleView. As with the detail, null or blank text hides the
            // view.
            bindings.titleView.text = it?.localize()
            if (!it.isNullOrBlank()) {
                bindings.titleView.visibility = View.VISIBLE
            } else {
                bindings.titleView.visibility = View.GONE
            }
        }

        //card text
        val cardTitle = bindings.cardView
        // Any non-null labelTitle, even an empty one, sets the price text and shows the card. Null
        // hides the card and keeps the old price text.
        label.labelTitle.let {
            it?.let {
                bindings.priceView.text = it.localize()
            }
            if (it != null) {
                cardTitle.visibility = View.VISIBLE
            } else {
                cardTitle.visibility = View.GONE
            }
        }
        //layout
        val guideline = bindings.guideline
        // This check must stay after all the visibility updates above, because it reads their
        // results. For example, a row where only dateView is visible gets 0.55f. A row with all
        // four hidden gets 1f, which moves the guideline to the far edge.
        val percentage: Float = if (bindings.subtitleView.visibility == View.VISIBLE ||
            bindings.dateView.visibility == View.VISIBLE ||
            bindings.titleView.visibility == View.VISIBLE ||
            bindings.cardView.visibility == View.VISIBLE) {
            0.55f
        } else {
            1f
        }
        guideline.setGuidelinePercent(percentage)
    }

    /**
     * Each lookup throws a NullPointerException naming the missing id's resource name. A view of
     * the wrong type fails its cast with a ClassCastException.
     */
    override fun createBinding(view: View): ViewBinding {
        // the barrier is only required to be present, the binding does not keep it
        ViewBindings.findChildViewById(view, R.id.bottomBarrier) as Barrier?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.bottomBarrier)
            )
        val centerGuideline = ViewBindings.findChildViewById(view, R.id.centerGuideline) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.centerGuideline)
            )
        val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.description)
            )
        val detail = ViewBindings.findChildViewById(view, R.id.detail) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.detail)
            )
        val icon = ViewBindings.findChildViewById(view, R.id.icon) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.icon)
            )
        val label = ViewBindings.findChildViewById(view, R.id.label) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.label)
            )
        val labelContainer = ViewBindings.findChildViewById(view, R.id.labelContainer) as MaterialCardView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.labelContainer)
            )
        val subdetail = ViewBindings.findChildViewById(view, R.id.subdetail) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.subdetail)
            )
        val subtitle = ViewBindings.findChildViewById(view, R.id.subtitle) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.subtitle)
            )
        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
            )
        // The inflated root must be a ConstraintLayout, otherwise this cast throws.
        return DetailCardBinding(
            view as ConstraintLayout,
            centerGuideline,
            description,
            detail,
            icon,
            label,
            labelContainer,
            subdetail,
            subtitle,
            title
        )
    }
}
