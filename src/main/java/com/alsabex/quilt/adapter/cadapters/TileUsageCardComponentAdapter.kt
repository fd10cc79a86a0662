/*
 * Renders a Kiosk item as a usage card with a details button, a TabLayout of usage types and a
 * ViewPager2 whose pages come from UsageCardAdapter. bind builds the pager adapter, links tabs to
 * pager with a TabLayoutMediator, gives each tab a custom icon-and-text view, then marks tab 0
 * selected and installs a DashboardTabListener. The mediator and the listener are kept in view
 * tags on the pager and the tab layout, so the next bind on the same views can detach or remove
 * them first. setTabSelected styles one tab's custom view as selected or not.
 */
package com.alsabex.quilt.adapter.cadapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.adapter.BaseDelegateViewHolder
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.quilt.adapter.ComponentAdapter
import com.alsabex.quilt.android.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import app.binding.IconInfoBinding
import databinding.TileUsageCardBinding
import androidx.viewbinding.ViewBinding
import app.feedback.model2.Kiosk
import androidx.core.content.ContextCompat
import app.data.repository.Repository
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewbinding.ViewBindings
import com.alsabex.quilt.utils.throttleClicks

class TileUsageCardComponentAdapter(
    val delegate: Repository
) : ComponentAdapter() {

    override fun getLayoutRes(): Int = R.layout.layout_quilt_component_tile_usage_card

    override fun matches(item: Any): Boolean = item is Kiosk

    companion object {

        /**
         * Selected tab gets a tinted icon and a circlesSeconday_03 label; unselected clears the
         * tint and uses a black label. Does nothing when tab or its custom view is null.
         */
        fun setTabSelected(tab: TabLayout.Tab?, isSelected: Boolean) {
            tab?.customView?.let {
                val colorRes = if (isSelected) {
                    val color = ContextCompat.getColor(it.context, R.color.circlesSeconday_03)
                    // Expects the custom view to hold tabUsageImage and tabUsageText, as the tab
                    // views inflated in bind do.
                    it.findViewById<AppCompatImageView>(R.id.tabUsageImage)
                        .setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    color
                } else {
                    val color = ContextCompat.getColor(it.context, R.color.circlesBlack)
                    it.findViewById<AppCompatImageView>(R.id.tabUsageImage).clearColorFilter()
                    color
                }
                it.findViewById<TextView>(R.id.tabUsageText).setTextColor(colorRes)
            }
        }
    }

    override fun bind(holder: BaseDelegateViewHolder, item: Any, position: Int) {

        holder as BindingViewHolder
        item as Kiosk
        val binding = holder.binding as TileUsageCardBinding

        // With null data nothing on the card is updated, including the tabs, the pager and the
        // listeners from any earlier bind.
        item.data?.let { data ->
            binding.planDetailsButton.text = data.detailsButton.title.localize()

            throttleClicks(binding.planDetailsButton) { delegate.performAction(data.detailsButton.action) }

            // A fresh UsageCardAdapter is built from this item's usages on every bind and replaces
            // whatever adapter the pager held.
            val adapter = UsageCardAdapter(this, data.usages)

            // Setup the ViewPager with the sections adapter.
            binding.vpUsage.apply {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                this.adapter = adapter
                // Swiping is turned off, so pages change only through the tabs, which the mediator
                // below connects to the pager.
                isUserInputEnabled = false
            }

            // Tabs get their custom views below, once the mediator has created them
            (binding.vpUsage.getTag(R.id.vpUsage) as? TabLayoutMediator)?.detach()
            // The empty configure callback leaves tab text and icons unset; attach creates one tab
            // per pager page.
            val mediator = TabLayoutMediator(binding.tabUsageType, binding.vpUsage) { _, _ -> }
            binding.vpUsage.setTag(R.id.vpUsage, mediator)
            mediator.attach()

            for ((index, usageTab) in data.usages.withIndex()) {
                // Each tab view is inflated without a parent and must contain the two ids checked
                // below; if either is missing, the loop throws with its resource name instead of
                // binding.
                val tabView = LayoutInflater.from(holder.context).inflate(R.layout.item_usage_card_tab, null, false)
                var id = R.id.tabUsageImage
                val tabUsageImage: AppCompatImageView? = ViewBindings.findChildViewById(tabView, id)
                if (tabUsageImage != null) {
                    id = R.id.tabUsageText
                    val tabUsageText: TextView? = ViewBindings.findChildViewById(tabView, id)
                    if (tabUsageText != null) {
                        val iconInfoBinding = IconInfoBinding(tabView as ConstraintLayout, tabUsageImage, tabUsageText)
                        delegate.requestManager.load(usageTab.tab.iconUrl).into(tabUsageImage)
                        // Spaces become line breaks before localizing, so a title such as "Data
                        // Usage" is passed to localize as "Data\nUsage" and shown on two lines.
                        tabUsageText.text = usageTab.tab.title.replace(" ", "\n").localize()
                        // getTabAt returns null when the mediator created fewer tabs than there
                        // are usages, and in that case this custom view is not attached to any
                        // tab.
                        binding.tabUsageType.getTabAt(index)?.let { tab ->
                            tab.customView = iconInfoBinding.root
                        }
                        // continue skips the throw below; reaching the throw means one of the two
                        // ids was not found in the tab view.
                        continue
                    }
                }
                throw NullPointerException("Missing required view with ID: " + tabView.resources.getResourceName(id))
            }

            // set color for the tabs
            setTabSelected(binding.tabUsageType.getTabAt(0), true)
            (binding.tabUsageType.getTag(R.id.tabUsageType) as? DashboardTabListener)?.let {
                // Removes the listener left by an earlier bind, so selection callbacks do not
                // stack up on the same tab layout.
                binding.tabUsageType.removeOnTabSelectedListener(it)
            }
            // The new listener is stored in the tag before it is added, which lets the next bind
            // find and remove it.
            val tabListener = DashboardTabListener(this, 0)
            binding.tabUsageType.setTag(R.id.tabUsageType, tabListener)
            binding.tabUsageType.addOnTabSelectedListener(tabListener)
        }
    }

    override fun createBinding(view: View): ViewBinding {
        // Looks up each required child view; a missing one fails with its resource name
        var id = R.id.container
        val container: MaterialCardView? = ViewBindings.findChildViewById(view, id)
        if (container != null) {
            id = R.id.planDetails
            val planDetails: MaterialCardView? = ViewBindings.findChildViewById(view, id)
            if (planDetails != null) {
                id = R.id.planDetailsButton
                val planDetailsButton: MaterialButton? = ViewBindings.findChildViewById(view, id)
                if (planDetailsButton != null) {
                    id = R.id.tabUsageType
                    val tabUsageType: TabLayout? = ViewBindings.findChildViewById(view, id)
                    if (tabUsageType != null) {
                        id = R.id.usageContainer
                        val usageContainer: LinearLayout? = ViewBindings.findChildViewById(view, id)
                        if (usageContainer != null) {
                            id = R.id.vpUsage
                            val vpUsage: ViewPager2? = ViewBindings.findChildViewById(view, id)
                            if (vpUsage != null) {
                                return TileUsageCardBinding(
                                    view as ConstraintLayout,
                                    container,
                                    planDetails,
                                    planDetailsButton,
                                    tabUsageType,
                                    usageContainer,
                                    vpUsage
                                )
                            }
                        }
                    }
                }
            }
        }
        // id is the first missing view: with container and planDetails found but planDetailsButton
        // absent, the message names R.id.planDetailsButton.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
