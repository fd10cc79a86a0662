package support

import com.google.gson.annotations.SerializedName

/**
 * Answer to a call-back ticket (`zendeskTickets/ticket`): the id of the ticket made.
 */
data class ZendeskTicketResponse(@SerializedName("id") val id: Long? = null)
