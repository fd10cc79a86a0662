/*
 * Gson request body for a bill payment: invoice ids, a uuid and a creditCap flag. Every field is
 * nullable and none has a default.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class BillPaymentRequest(
        @SerializedName("creditCap") val creditCap: Boolean?,
        @SerializedName("uuid") val uuid: Long?,
        @SerializedName("invoiceId") val invoiceId: List<String>?
) {
    override fun toString(): String {
        return "BillPaymentRequest(creditCap=$creditCap, uuid=$uuid, invoiceId=$invoiceId)"
    }

    companion object

}
