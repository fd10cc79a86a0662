/*
 * Help item kinds; the Help item classes return these ordinals as their id.
 */
package com.alsabex.selfcare.menu

import java.io.Serializable

enum class HelpEnum :Serializable {
    SETTINGS_ITEM,
    FEATURED_ITEM,
    HEADER_ITEM,
    TITLE_ITEM,
    SUPPORT_ITEM,
    SEARCH_ITEM,
    DYNAMIC_FAQS_ITEM,
    CONTACT_US_ITEM
}
