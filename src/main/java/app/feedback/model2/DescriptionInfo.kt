/*
 * Pairs a required description with a required info string, read by Gson from keys of the same
 * names.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class DescriptionInfo(
    @SerializedName("description")
    val description: String,
    @SerializedName("info")
    val info: String
) {
    override fun toString(): String = "Item(description=$description, info=$info)"
}
