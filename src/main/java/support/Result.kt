/*
 * Gson-mapped result whose JSON key ticketId maps to ticketID.
 */
package support

import com.google.gson.annotations.SerializedName

data class Result(@SerializedName("ticketId") val ticketID: String)
