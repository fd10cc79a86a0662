/*
 * Gson request body that carries only the account number for a termination cancel.
 */
package cancel.model

import com.google.gson.annotations.SerializedName

data class TerminateCancelRequest(
    @SerializedName("accountNumber")
    val accountNumber: String
)
