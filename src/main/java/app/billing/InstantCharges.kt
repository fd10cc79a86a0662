/*
 * Gson model of instant charges: a header, the amount paid, and entries read from the "list" key.
 */
package app.billing

import com.alsabex.selfcare.v2.sphere.service.model.Currency
import com.google.gson.annotations.SerializedName

data class InstantCharges(
        @SerializedName("list") val details: List<InstantChargesDetail>?,
        @SerializedName("header") val header: String?,
        @SerializedName("paid") val paid: Currency?
)
