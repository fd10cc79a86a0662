/*
 * Gson model of the upcoming bill: header, title and Currency total, a disclaimer, an expanded
 * state, and line items read from the JSON key list into details.
 */
package app.billing

import com.alsabex.selfcare.v2.sphere.service.model.Currency
import com.google.gson.annotations.SerializedName

data class UpcomingBill(
    @SerializedName("list") val details: List<UpComingDetail>?,
    @SerializedName("disclaimer") val disclaimer: Disclaimer?,
    @SerializedName("header") val header: String?,
    @SerializedName("total") val total: Currency?,
    @SerializedName("title") val title: String?,
    @SerializedName("expanded_state") val expandedState: ExpandedState?
)
