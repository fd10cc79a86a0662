/*
 * Immutable Gson-mapped user and session fields; session ID and user type default to empty, the
 * remaining identity fields to null.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class UserDetails(
    @SerializedName("sessionId")
    val sessionId: String? = "",
    @SerializedName("userType")
    val userType: String? = "",
    @SerializedName("subscriberId")
    val subscriberId: String? = null,
    @SerializedName("auth")
    val auth: String? = null,
    @SerializedName("userKey")
    val userKey: String? = null
)
