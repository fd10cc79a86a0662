package app.feedback.model2

import com.google.gson.annotations.SerializedName

/** One row of a detail card: a label and its value text. */
data class GroupItem(
    @SerializedName("info") val info: String = "",
    @SerializedName("description") val description: String = ""
)
