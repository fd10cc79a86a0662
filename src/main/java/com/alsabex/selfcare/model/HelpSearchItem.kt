/*
 * Carries no data; its only behavior is reporting SEARCH_ITEM's ordinal as its id.
 */
package com.alsabex.selfcare.model

import com.alsabex.selfcare.menu.HelpEnum

class HelpSearchItem : HelpSectionItems {

    override val id: Int
        get() {
            return HelpEnum.SEARCH_ITEM.ordinal
        }

    companion object {
        private const val serialVersionUID = 1585121015L
    }

}
