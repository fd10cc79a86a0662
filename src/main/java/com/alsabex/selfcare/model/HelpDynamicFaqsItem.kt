/*
 * Wraps the top FAQs from a help response and always reports DYNAMIC_FAQS_ITEM's ordinal as its
 * id, whatever they contain.
 */
package com.alsabex.selfcare.model

import com.alsabex.selfcare.help.data.HelpResponse
import com.alsabex.selfcare.menu.HelpEnum

class HelpDynamicFaqsItem(
    val topFaqs: HelpResponse.TopFaqs
) : HelpSectionItems {

    override val id: Int
        get() {
            return HelpEnum.DYNAMIC_FAQS_ITEM.ordinal
        }

    companion object {
        private const val serialVersionUID = 1585121015L
    }
}
