/*
 * Gson-mapped result block with a title and subtitle, an optional icon, subscription and items,
 * and a mutable expansion flag that defaults to true.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ActionResult(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("subscription") val subscription: BaseFragment2?,
    @SerializedName("items") val items: List<ContentItem>?,
    @SerializedName("isExpanded") var expanded: Boolean? = true
) {
    /**
     * toString prints the name Data and labels items as _items.
     */
    override fun toString(): String =
        "Data(title=$title, subtitle=$subtitle, icon=$icon, subscription=$subscription, " +
            "_items=$items, isExpanded=$expanded)"
}
