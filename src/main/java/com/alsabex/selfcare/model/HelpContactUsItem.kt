/*
 * Holds a contact-us entry's title, subtitle and optional action, and always reports
 * CONTACT_US_ITEM's ordinal as its id.
 */
package com.alsabex.selfcare.model

import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.menu.HelpEnum

class HelpContactUsItem(
    val title: String,
    val subtitle: String,
    val action: Action?
) : HelpSectionItems {
    override val id: Int
        get() {
            return HelpEnum.CONTACT_US_ITEM.ordinal
        }

    companion object {
        private const val serialVersionUID = 1585121015L
    }
}
