/*
 * Gson model of an auto-debit reply. Every parameter has a default, so code stays -1 and the other
 * fields stay null when the JSON leaves them out.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class AutoDebitResponse(
        @SerializedName("code") val code: Int = -1,
        @SerializedName("error") val error: String? = null,
        @SerializedName("updated") val updated: Boolean? = null,
        @SerializedName("auto_debit") val enabledState: Boolean? = null,
        @SerializedName("ban") val ban: String? = null
) {
    override fun toString(): String {
        return "AutoDebitResponse(code=$code, error=$error, updated=$updated, enabledState=$enabledState, ban=$ban)"
    }
}
