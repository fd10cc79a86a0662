package app.feedback.model2

import com.google.gson.annotations.SerializedName

/**
 * collapsed is declared in the body, so equals, hashCode and copy ignore it, and a copy starts
 * expanded
 */
data class Section2(
    @SerializedName("sectionHeader")
    val sectionHeader: SectionHeader,

    @SerializedName("items")
    val _items: List<ContentItem>?,
) {
    // Track internal state for collapsing sections with 3 or more items
    var collapsed: Boolean = false

    // Return all items if the section is not collapsed
    // or return only the first two items if the section is collapsed
    // and the section has at least 3 items
    // or return all items if the section has less than 3 items
    val items: List<ContentItem>?
        get() {
            // Elvis binds tighter than <, so null _items counts as 0 and comes back as null;
            // collapsing only applies at 3 or more items
            if (!collapsed || _items?.size?: 0 < 3) return _items
            // A view backed by _items; for example, 5 items collapsed gives the first 2
            return _items?.subList(0, 2)
        }

    override fun toString(): String = "Data(sectionHeader=$sectionHeader, _items=$_items)"
}
