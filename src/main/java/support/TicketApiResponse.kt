/*
 * Gson-mapped ticket reply: a success flag, a Result carrying the ticket id, and an optional
 * Failure.
 */
package support

import com.google.gson.annotations.SerializedName

data class TicketApiResponse(@SerializedName("success") val success: Boolean, @SerializedName("result") val result: Result, @SerializedName("failure") val failure: Failure? = null)
