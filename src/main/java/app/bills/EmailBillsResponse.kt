package app.bills

import com.google.gson.annotations.SerializedName

/**
 * Answer of the bill e-mail resend call; its [message] is the status the bills screens read (0: sent).
 */
data class EmailBillsResponse(
    @SerializedName("message") val message: Int? = null
)
