package support

import com.google.gson.annotations.SerializedName

/**
 * Body of the e-mail ticket (`customer-service/zendesk/ticket`): the form's [customerDetails];
 * [ticketId] is sent as null for a new ticket.
 */
data class CustomerDetailsRequest(
    @SerializedName("ticketId") val ticketId: String?,
    @SerializedName("customerDetails") val customerDetails: CustomerDetails
)

/** What the user filled in on the e-mail ticket form. */
data class CustomerDetails(
    @SerializedName("subject") val subject: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("extraTexts") val extraTexts: MutableList<String>,
    @SerializedName("inquiry") val inquiry: String?,
    @SerializedName("emails") val emails: MutableList<String>
)
