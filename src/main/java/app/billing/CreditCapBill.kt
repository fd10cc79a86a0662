/*
 * Groups an Action, bill and message strings, a title and a BillButton. Every field is nullable,
 * and none has a default.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class CreditCapBill(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("bill")
    val bill: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("button")
    val button: BillButton?
)
