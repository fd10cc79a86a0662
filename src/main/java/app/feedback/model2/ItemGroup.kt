/*
 * Gson-mapped titled group holding a non-null list of GroupItem entries; toString prints it as
 * Data.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ItemGroup(
    @SerializedName("title") val title: String,
    @SerializedName("items") val items: List<GroupItem>
) {
    override fun toString(): String = "Data(title=$title, items=$items)"
}
