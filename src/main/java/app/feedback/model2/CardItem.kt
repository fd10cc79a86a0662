/*
 * Gson maps the snake_case JSON keys onto these properties of one card entry.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so any key absent from the JSON leaves its property null.
 */
class CardItem(
    @SerializedName("deeplink_text_title")
    val deeplinkTextTitle: String?=null,

    @SerializedName("action")
    val action: Action?=null,

    @SerializedName("left_icon_url")
    val leftIconUrl: String?=null,

    @SerializedName("highlighted_card")
    val highlightedCard: TextList?=null,

    @SerializedName("title")
    val title: String?=null
)
