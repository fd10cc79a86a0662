/*
 * Carries optional header text; the id, not the text, tells whether the header is shown with a
 * background.
 */
package com.alsabex.selfcare.model

import com.alsabex.selfcare.menu.HelpEnum

class HelpHeaderItem(
    val header: String?,
    val enableBg: Boolean
): HelpSectionItems {

    override val id: Int
        get() {
            // enableBg true gives TITLE_ITEM's ordinal and false gives HEADER_ITEM's; a null
            // header does not change the choice.
            return if(enableBg){
                HelpEnum.TITLE_ITEM.ordinal
            } else{
                HelpEnum.HEADER_ITEM.ordinal
            }
        }

    companion object {
        private const val serialVersionUID = 1585121015L
    }
}
