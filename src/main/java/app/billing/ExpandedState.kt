/*
 * Holds a nullable flag read from is_expanded, along with nullable collapse and expand strings.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class ExpandedState(
    @SerializedName("is_expanded")
    val isExpanded: Boolean?,
    @SerializedName("collapse")
    val collapse: String?,
    @SerializedName("expand")
    val expand: String?
)
