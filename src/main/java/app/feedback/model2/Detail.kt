/*
 * Pairs two optional DetailData entries, read from the detail and value JSON keys.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class Detail(
    @SerializedName("detail") var detail: DetailData? = null,
    @SerializedName("value") var value: DetailData? = null
)
