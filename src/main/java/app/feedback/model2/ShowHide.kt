/*
 * Groups a ShowTitle, a HideItem and an optional list of ContentItem entries.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ShowHide(
    @SerializedName("show") val show: ShowTitle,
    @SerializedName("hide") val hide: HideItem,
    @SerializedName("items") val items: List<ContentItem>?,
) {
    /**
     * Prints the list under the name _items.
     */
    override fun toString(): String = "Data(show=$show, hide=$hide, _items=$items)"
}
