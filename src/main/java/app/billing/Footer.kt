/*
 * Gson model of a bill footer; every field defaults to null, including the nested payment options.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class Footer(
    @SerializedName("invoiceId")
    val invoiceId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("disclaimer")
    val disclaimer: String? = null,

    @SerializedName("payment_options")
    val paymentOptions: PaymentOptions? = null
) {
    /**
     * An empty companion lets extension functions be declared on Footer.Companion.
     */
    companion object
}
