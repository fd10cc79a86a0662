/*
 * Holds optional support header text and always reports SUPPORT_ITEM's ordinal as its id.
 */
package com.alsabex.selfcare.model

import com.alsabex.selfcare.menu.HelpEnum

class HelpSupportHeader(
    val header: String?
) : HelpSectionItems {

    override val id: Int
        get() {
            return HelpEnum.SUPPORT_ITEM.ordinal
        }

    companion object {
        private const val serialVersionUID = 1585121015L
    }
}
