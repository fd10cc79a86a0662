/*
 * Zendesk settings read from JSON: tags and subdomain are non-null fields, while the inquiry
 * options and bearer token may be null.
 */
package app.support

import com.google.gson.annotations.SerializedName

data class Zendesk(
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("inquiry_options") val inquiryOptions: List<String>?,
    @SerializedName("bearer_token") val token: String? = null,
    @SerializedName("zendesk_subdomain") val subdomain: String
)
