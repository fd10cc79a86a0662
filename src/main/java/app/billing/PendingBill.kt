/*
 * Gson model of a pending bill: help button, header, bill details, message and PaymentOptions. All
 * are nullable and default to null, so an empty JSON object gives an instance with every field
 * null.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class PendingBill(
        @SerializedName("help_button") val helpButton: HelpButton? = null,
        @SerializedName("header") val header: String? = null,
        @SerializedName("bill_details") val billDetails: BillDetails? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("payment_options") val paymentOptions: PaymentOptions? = null
) {
    override fun toString(): String {
        return "PendingBill(helpButton=$helpButton, header=$header, billDetails=$billDetails, message=$message, paymentOptions=$paymentOptions)"
    }
}
