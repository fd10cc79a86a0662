package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

// Data of a data-usage card: its details button and the one layout its pager shows
data class DetailsLayout(
    @SerializedName("detailsButton") val detailsButton: DetailsButton,
    @SerializedName("layout") val layout: Layout2
) {
    data class DetailsButton(
        @SerializedName("title") val btnTitle: String,
        @SerializedName("action") val action: Action
    )
}
