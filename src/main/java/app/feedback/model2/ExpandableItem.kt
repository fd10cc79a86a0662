/*
 * Holds an image and a title for the expanded state, another pair for the collapsed state, and a
 * flag saying which state applies. Every field is optional and defaults to null or false.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ExpandableItem(
    @SerializedName("expandedImage") val expandedImage: String? = null,
    @SerializedName("expandedTitle") val expandedTitle: String? = null,
    @SerializedName("collapsedImage") val collapsedImage: String? = null,
    @SerializedName("collapsedTitle") val collapsedTitle: String? = null,
    @SerializedName("isExpanded") var expanded: Boolean = false // Whether the item is currently expanded
) {
    /**
     * Prints the flag under its JSON key isExpanded, not under its property name.
     */
    override fun toString(): String =
        "Data(expandedImage=$expandedImage, expandedTitle=$expandedTitle, collapsedImage=$collapsedImage, " +
            "collapsedTitle=$collapsedTitle, isExpanded=$expanded)"
}
