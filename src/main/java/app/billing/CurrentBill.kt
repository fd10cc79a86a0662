/*
 * Combines a Currency amount, a Footer, a header string and a list of timeline Bills.
 */
package app.billing

import com.alsabex.selfcare.network.bills.data.BillsTimelineResponse
import com.alsabex.selfcare.v2.sphere.service.model.Currency
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so the class gets a no-argument constructor and absent keys stay
 * null.
 */
data class CurrentBill(
    @SerializedName("amount")
    val amount: Currency? = null,
    @SerializedName("footer")
    val footer: Footer? = null,
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("bills")
    val bills: List<BillsTimelineResponse.Bills>? = null
)
