/*
 * Holds image and title pairs for a card's expanded and collapsed states, plus a flag saying which
 * applies.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ExpandableCard (
    @SerializedName("expandedImage") val expandedImage: String? = null,
    @SerializedName("expandedTitle") val expandedTitle: String? = null,
    @SerializedName("collapsedImage") val collapsedImage: String? = null,
    @SerializedName("collapsedTitle") val collapsedTitle: String? = null,
    @SerializedName("isExpanded")  private var expanded: Boolean = false) {

    /**
     * Read-only view of the private flag filled from JSON key isExpanded; the flag still counts in
     * equals and hashCode.
     */
    val isExpanded: Boolean
        get() = expanded

    /**
     * One-way: nothing here resets the flag.
     */
    fun expand() {
        expanded = true
    }

    override fun toString(): String =
        "Data(expandedImage=$expandedImage, expandedTitle=$expandedTitle, collapsedImage=$collapsedImage, collapsedTitle=$collapsedTitle, isExpanded=$expanded)"
}
