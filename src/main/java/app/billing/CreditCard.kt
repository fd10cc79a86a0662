/*
 * Holds one optional title, the same shape as AddCreditCard.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class CreditCard(
    @SerializedName("title")
    val title: String? = null
)
