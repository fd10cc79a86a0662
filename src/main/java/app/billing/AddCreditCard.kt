/*
 * Holds one optional title, which stays null when the JSON omits it.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class AddCreditCard(
    @SerializedName("title")
    val title: String? = null
)
