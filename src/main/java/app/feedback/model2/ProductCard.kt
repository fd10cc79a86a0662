/*
 * Product card fields: id, title, subtitle and image may be null, while price and description are
 * non-null strings.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/**
 * Price is held as text, not a number, and the button is an optional Action.Button.
 */
data class ProductCard(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("image") val image: String? = null,
    @SerializedName("price") val price: String,
    @SerializedName("description") val description: String,
    @SerializedName("button") val button: Action.Button?,
)
