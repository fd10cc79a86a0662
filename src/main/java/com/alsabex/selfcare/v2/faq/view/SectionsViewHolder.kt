/*
 * Binds a section row whose look follows the item's expanded flag. When the holder is constructed,
 * it captures the inflated views' own text colours and icon filter. Each bind then either applies
 * the expanded styling or puts those captured values back. After that it sets the row's text and
 * click listener.
 */
package com.alsabex.selfcare.v2.faq.view

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import ui.binding.ViewBindingViewHolder
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.bills.BillsClickListener2
import app.databinding.IconCardBinding
import support.SectionsListDataHolder

class SectionsViewHolder(private val adapter: FaqListAdapter2, viewDataBinding: IconCardBinding) : ViewBindingViewHolder(viewDataBinding) {

    companion object {
        const val viewType = 0
    }

    /**
     * Read at construction, before any bind has tinted the row, so they hold the layout's original
     * values; the collapsed branch restores them on a recycled holder that was expanded.
     */
    private val defaultTextColors = viewDataBinding.sectionText.textColors
    private val defaultIconFilter = viewDataBinding.navIcon.colorFilter

    /**
     * Expanded rows get a primary background, a white icon rotated 270 degrees and white text. The
     * collapsed branch sets the background and rotation and restores the original tint and text
     * colour.
     */
    override fun bind(position: Int, item: Any?) {
        (item as SectionsListDataHolder).also { holder ->
            binding.also {
                // Both branches set the same four properties, so nothing from a previous item's
                // state survives recycling.
                if (holder.expanded) {
                    val binding = it as IconCardBinding
                    with(binding) {
                        cardView.background = cardView.resources.getDrawable(R.color.circlesPrimary, null)
                        navIcon.rotation = 270F
                        navIcon.setColorFilter(navIcon.resources.getColor(R.color.white, null),
                                PorterDuff.Mode.SRC_ATOP)
                        sectionText.setTextColor(ContextCompat.getColor(adapter.context, R.color.white))
                    }
                } else {
                    val binding = it as IconCardBinding
                    with(binding) {
                        cardView.background = cardView.resources.getDrawable(R.color.white, null)
                        navIcon.rotation = 0F
                        navIcon.colorFilter = defaultIconFilter
                        sectionText.setTextColor(defaultTextColors)
                    }
                }
                it.sectionText.text = holder.text
                // A fresh listener on each bind carries this row's position at bind time and its
                // item.
                it.cardView.setOnClickListener(BillsClickListener2(adapter, position, 1, holder))
            }
        }
    }
}
