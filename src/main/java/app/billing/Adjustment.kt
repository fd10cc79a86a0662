/*
 * Gson model pairing a header text with a total amount held as a Currency.
 */
package app.billing

import com.alsabex.selfcare.v2.sphere.service.model.Currency
import com.google.gson.annotations.SerializedName

data class Adjustment(
    @SerializedName("header") val header: String?,
    @SerializedName("total") val total: Currency?
)
