package app.feedback.model2

import com.google.gson.annotations.SerializedName

/**
 * The data of a "list-item-expandable" row: a title, icon and subtitle, whether it starts expanded
 * (kept here as the user opens and closes it), and the components shown when it is open.
 */
data class ExpandableSection(
    @SerializedName("title") val title: String = "",
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("subtitle") val subtitle: String = "",
    @SerializedName("expanded") var expanded: Boolean? = null,
    @SerializedName("items") val items: List<ContentItem>? = null
)
