/*
 * Sizes grid cells for the help list. It reads each row's type from fragment.twHelpAdapter:
 * FEATURED_ITEM rows take one span, and every other type takes two.
 */
package com.alsabex.selfcare.help

import androidx.recyclerview.widget.GridLayoutManager
import com.alsabex.selfcare.menu.HelpEnum

class HelpSpanSizeLookup(private val fragment: IntlHelpFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int = when (fragment.twHelpAdapter.getItemViewType(position)) {
        HelpEnum.FEATURED_ITEM.ordinal -> 1
        else -> 2
    }
}
