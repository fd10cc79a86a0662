/*
 * Wraps one featured entry from a help response; its id is always FEATURED_ITEM's ordinal,
 * whatever the entry holds.
 */
package com.alsabex.selfcare.model

import com.alsabex.selfcare.help.data.HelpResponse
import com.alsabex.selfcare.menu.HelpEnum

class HelpFeaturedItems(
    val featuredItem: HelpResponse.Featured
) : HelpSectionItems {

    override val id: Int
        get() {
            return HelpEnum.FEATURED_ITEM.ordinal
        }

    companion object {
        private const val serialVersionUID = 1585121015L
    }
}
