/*
 * Gson request body with a single optional auto_debit flag, null by default.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class AutoDebitRequest(
    @SerializedName("auto_debit") val autoDebit: Boolean? = null
) {
    override fun toString(): String {
        return "AutoDebitRequest(autoDebit=$autoDebit)"
    }

}
