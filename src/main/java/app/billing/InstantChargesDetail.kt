/*
 * One instant charge entry: its date and label kept as raw strings, plus the Currency amount paid.
 */
package app.billing

import com.alsabex.selfcare.v2.sphere.service.model.Currency
import com.google.gson.annotations.SerializedName

data class InstantChargesDetail(
        @SerializedName("date") val date: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("paid") val paid: Currency?
)
