/*
 * Binds an Orb's data to a card holding a details button and a usage pager. The button's label
 * comes from detailsButton.btnTitle, and the button is hidden for the gauge layout type. Its
 * clicks go through throttleClicks to TileDataUsageDetailsClick. On each bind the pager gets a new
 * DataUsageCardAdapter built from the layout, the button title and a
 * TileDataUsageUsageAdapterClick for this element.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.alsabex.quilt.repo.model.components.TileDataUsageCard.LayoutType
import com.google.android.material.button.MaterialButton
import app.binding.TileDataUsageCardBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Orb
import app.data.repository.Repository
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileDataUsageCardAdapter(val delegate: Repository) :
    ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.layout_quilt_component_tile_date_usage_card

    override fun matches(item: Any): Boolean = item is Orb

    override fun bind(viewHolder: BaseDelegateViewHolder, item: Any, position: Int) {
        (viewHolder as BindingViewHolder).apply {
            val elem = (item as Orb).data
            elem?.apply {
                with(binding as TileDataUsageCardBinding) {

                    planDetails.apply {
                        text = elem.detailsButton.btnTitle.localize()
                        // Both sides are lowercased, so a layoutType that differs from
                        // LayoutType.GAUGE.toString() only in letter case still hides the button;
                        // any other value shows it.
                        this.visibility = if (elem.layout.layoutType.lowercase() !=
                            LayoutType.GAUGE.toString().lowercase()
                        )
                            View.VISIBLE
                        else
                            View.GONE
                        throttleClicks(this, TileDataUsageDetailsClick(this@TileDataUsageCardAdapter, elem))
                    }

                    // Setup data usage pager
                    vpUsage.apply {
                        orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        // The pager adapter receives a one-element list holding elem.layout. It is
                        // replaced on every bind, so a reused holder does not keep the previous
                        // item's adapter.
                        adapter = DataUsageCardAdapter(
                            this@TileDataUsageCardAdapter, listOf(elem.layout),
                            elem.detailsButton.btnTitle, TileDataUsageUsageAdapterClick(
                                this@TileDataUsageCardAdapter, elem
                            )
                        )
                        // With user input disabled, the user cannot move the pager; only code can
                        // change its page.
                        isUserInputEnabled = false // Disable touch/swipe scroll
                    }
                }
            }
        }
    }

    /**
     * planDetails is looked up before vpUsage, and id follows each lookup so the exception names
     * the missing view. The root must be a ConstraintLayout.
     */
    override fun createBinding(view: View): ViewBinding {
        // Look up the required child views; a missing one fails with its resource name
        var id = R.id.planDetails
        val planDetails = ViewBindings.findChildViewById(view, id) as MaterialButton?
        if (planDetails != null) {
            id = R.id.vpUsage
            val vpUsage = ViewBindings.findChildViewById(view, id) as ViewPager2?
            if (vpUsage != null) {
                return TileDataUsageCardBinding(view as ConstraintLayout, planDetails, vpUsage)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
