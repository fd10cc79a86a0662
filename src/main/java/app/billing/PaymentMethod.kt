/*
 * Gson model describing a payment method: header, icon, title and an optional AutoDebit.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class PaymentMethod(
    @SerializedName("header") val header: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("auto_debit") val autoDebit: AutoDebit?,
    @SerializedName("action_button_title") val btnTitle: String = "Change"

) {

    override fun toString(): String {
        return "PaymentMethod(header=$header, icon=$icon, title=$title, autoDebit=$autoDebit, btnTitle=$btnTitle)"
    }
}
