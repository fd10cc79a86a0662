/*
 * Pairs a guide title with its description, both kept as CharSequence so styled text can be
 * stored.
 */
package com.alsabex.selfcare.ui.fragment

data class GuideItem(
    val title: CharSequence,
    val description: CharSequence
)
