/*
 * Gson model of a bill PDF reply: the file data plus a status code and message.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class BillPdfResponse(
    @SerializedName("billing_file") val billingFile: BillingFile?,
    @SerializedName("code") val code: Int?,
    @SerializedName("message") val message: String?
)
