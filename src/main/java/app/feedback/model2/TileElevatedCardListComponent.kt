/*
 * Wraps an optional DetailsList, read from the JSON key data, as a ContentItem subtype.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TileElevatedCardListComponent(
    @SerializedName(value = "data") val data: DetailsList? = null,
) : ContentItem()
