/*
 * Wraps one other-item entry from a help response and always reports SETTINGS_ITEM's ordinal as
 * its id.
 */
package com.alsabex.selfcare.model

import com.alsabex.selfcare.help.data.HelpResponse
import com.alsabex.selfcare.menu.HelpEnum

class HelpSettingsItem(
    val otherItem: HelpResponse.OtherItem
) : HelpSectionItems {

    override val id: Int
        get() {
            return HelpEnum.SETTINGS_ITEM.ordinal
        }

    companion object {
        private const val serialVersionUID = 1585121015L
    }
}
