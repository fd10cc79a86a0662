/*
 * Gson model of an auto-debit setting; enabled can be changed after parsing, while title cannot.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class AutoDebit(
    @SerializedName("enabled") var enabled: Boolean?,
    @SerializedName("title") val title: String?
)
