package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.h1_2
import androidx.viewpager2.widget.ViewPager2
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.components.TileDataUsageCard.LayoutType
import com.google.android.material.button.MaterialButton
import app.binding.TileDataUsageCardBinding
import k2.a_2
import app.feedback.model2.Vista
import app.data.repository.Repository

class TileDataUsageCardAdapter(private val delegate: Repository) :
    ComponentAdapter() {

    override fun getLayoutId(): Int = R.layout.layout_quilt_component_tile_date_usage_card

    override fun isForItem(item: Any): Boolean = item is Vista

    override fun bindViewHolder(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        (viewHolder as BindingViewHolder).apply {
            val elem = (item as Vista).data
            elem?.apply {
                with(binding as TileDataUsageCardBinding) {

                    planDetails.apply {
                        text = elem.detailsButton.btnTitle.localize()
                        // The type is compared case-insensitively, so "gauge" and "Gauge" both
                        // hide the button. Any other type, including an empty one, shows it.
                        this.visibility = if (elem.layout.type.lowercase() !=
                            LayoutType.GAUGE.toString().lowercase()
                        )
                            View.VISIBLE
                        else
                            View.GONE
                        h1_2.f(this, TileDataUsageCardClickListener(this@TileDataUsageCardAdapter, elem))
                    }

                    // Setup data usage pager
                    vpUsage.apply {
                        orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        // The pager always holds exactly one page, built from the item's layout.
                        // That page gets the same button title and a listener bound to this same
                        // item.
                        adapter = DataUsageCardAdapter(
                            this@TileDataUsageCardAdapter, listOf(elem.layout),
                            elem.detailsButton.btnTitle, UsageCardClickListener(
                                this@TileDataUsageCardAdapter, elem
                            )
                        )
                        // With a single page and touch input off, the pager never changes page by
                        // swipe.
                        isUserInputEnabled = false // Disable touch/swipe scroll
                    }
                }
            }
        }
    }

    /**
     * The lookup order is planDetails, then vpUsage. id tracks the view being checked, so the
     * error names the first missing one.
     */
    override fun createBinding(view: View): a_2 {
        // Look up the required child views; a missing one fails with its resource name
        var id = R.id.planDetails
        val planDetails = h1_2.u(view, id) as MaterialButton?
        if (planDetails != null) {
            id = R.id.vpUsage
            val vpUsage = h1_2.u(view, id) as ViewPager2?
            if (vpUsage != null) {
                return TileDataUsageCardBinding(view as ConstraintLayout, planDetails, vpUsage)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
