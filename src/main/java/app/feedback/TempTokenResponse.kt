/*
 * Pairs the token and url strings read from JSON under matching key names.
 */
package app.feedback

import com.google.gson.annotations.SerializedName

data class TempTokenResponse (
    @SerializedName("token") val token: String,
    @SerializedName("url") val url: String
)
