/*
 * Describes a titled group with a subtitle, an optional icon and a list of content items, as read
 * by Gson.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ItemGroup2(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("items")
    val _items: List<ContentItem>?
) {
    /**
     * Returns the same list object held in _items, so it is null whenever _items is null.
     */
    val items: List<ContentItem>? get() = _items

    override fun toString(): String = "Data(title=$title, subtitle=$subtitle, icon=$icon, _items=$_items)"
}
