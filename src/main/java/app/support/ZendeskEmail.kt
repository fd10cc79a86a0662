/*
 * Top-level JSON object that pairs optional user details with optional Zendesk settings.
 */
package app.support

import com.google.gson.annotations.SerializedName

data class ZendeskEmail(
    @SerializedName("user_details") val userDetails: UserDetails?,
    @SerializedName("zendesk") val zendesk: Zendesk?
)
