package app.bills

import com.google.gson.annotations.SerializedName

/**
 * Answer of the bill e-mail resend call.
 */
data class EmailBillsResponse(
    @SerializedName("message") val message: String? = null
)
