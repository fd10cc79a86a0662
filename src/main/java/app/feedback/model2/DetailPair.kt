package app.feedback.model2

import com.google.gson.annotations.SerializedName

// One row of a card's details: a detail and its value, each a title with an optional icon
data class DetailPair(
    @SerializedName("detail") val detail: Entry?,
    @SerializedName("value") val value: Entry?
) {
    data class Entry(
        @SerializedName("title") val title: String?,
        @SerializedName("icon") val icon: String?
    )
}
