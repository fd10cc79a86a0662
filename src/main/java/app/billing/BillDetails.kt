/*
 * Bill line whose amount and title arrive as plain strings, while total is a structured Currency
 * object.
 */
package app.billing

import com.alsabex.selfcare.v2.sphere.service.model.Currency
import com.google.gson.annotations.SerializedName

data class BillDetails(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("total")
    val total: Currency?
)
