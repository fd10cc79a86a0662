/*
 * Gson model of an outstanding bill: bill, title and message text plus an optional Action and
 * BillButton. Any field missing from the JSON stays null.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class OutstandingBill(
        @SerializedName("bill") val bill: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("action") val action: Action?,
        @SerializedName("button") val button: BillButton?
) {
    override fun toString(): String {
        return "OutstandingBill(bill=$bill, message=$message, title=$title, action=$action, button=$button)"
    }
}
