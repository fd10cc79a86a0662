/*
 * Shows a Bulletin's usages as tiles in a grid. Each bind empties the grid and inflates one
 * item_tile_payg view per usage. Each tile gets an icon loaded through the repository's request
 * manager, a localized title and an optional localized subtitle, and is added with a column weight
 * of 1. createBinding wraps the root MaterialCardView and its gridPayg child.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import app.binding.GridCardBinding
import app.feedback.model2.Bulletin
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings

class TilePaygUsageCardAdapter(
    private val delegate: Repository
) : ComponentAdapter() {
    override fun getLayoutRes(): Int {
        return R.layout.quilt_comp_tile_payg_usage_card
    }

    override fun matches(item: Any): Boolean {
        return item is Bulletin
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {
        holder as BindingViewHolder
        item as Bulletin
        val bindings = holder.binding as GridCardBinding
        // The grid is cleared first so that rebinding a recycled holder does not stack the new
        // tiles on top of the old ones. Null data or a null usage list leaves the grid empty.
        bindings.gridLayout.removeAllViews()
        val usages = item.data?.usages
        usages?.forEach { usage ->
            val context = holder.context
            // The view is inflated with no parent, so the root layout params from its XML are
            // dropped. Explicit GridLayout params are set further down.
            val usageView =  LayoutInflater.from(context).inflate(
                R.layout.item_tile_payg, null, false
            )
            // Each tile's three children are looked up by id. A missing one throws a
            // NullPointerException naming its resource.
            val ivPayg = ViewBindings.findChildViewById(usageView, R.id.ivPayg) as AppCompatImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + usageView.resources.getResourceName(R.id.ivPayg)
                )
            val tvPaygRate = ViewBindings.findChildViewById(usageView, R.id.tvPaygRate) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + usageView.resources.getResourceName(R.id.tvPaygRate)
                )
            val tvPaygType = ViewBindings.findChildViewById(usageView, R.id.tvPaygType) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + usageView.resources.getResourceName(R.id.tvPaygType)
                )
            delegate.getRequestManager()
                .load(usage.iconUrl)
                .into(ivPayg)
            tvPaygRate.text = usage.title.localize()
            // A non-null subtitle shows the type view with localized text. Null hides it.
            usage.subtitle?.let { detail ->
                tvPaygType.visibility = View.VISIBLE
                tvPaygType.text = detail.localize()
            } ?: run {
                tvPaygType.visibility = View.GONE
            }
            // The start cell is left UNDEFINED so GridLayout places each tile in the next free
            // cell. A weight of 1f makes the columns split any spare width equally.
            val param = GridLayout.LayoutParams()
            param.columnSpec = GridLayout.spec(
                GridLayout.UNDEFINED,
                1f
            )
            usageView.layoutParams = param
            // Tiles are added in list order, so the grid shows them in the same order as
            // item.data.usages.
            bindings.gridLayout.addView(usageView)
        }
    }

    /**
     * A missing gridPayg id throws a NullPointerException. The root must be a MaterialCardView,
     * otherwise the cast fails.
     */
    override fun createBinding(view: View): ViewBinding {
        val gridLayout = ViewBindings.findChildViewById(view, R.id.gridPayg) as GridLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.gridPayg)
            )
        return GridCardBinding(view as MaterialCardView, gridLayout)
    }
}
