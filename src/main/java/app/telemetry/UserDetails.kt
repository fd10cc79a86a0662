/*
 * Holds mutable session, user type and user ID fields for telemetry. Gson serializes them under
 * matching keys, and each defaults to null.
 */
package app.telemetry

import ai.galtenor.feedbackagent.ui.Helpers
import app.feedback.util.StringUtils
import com.google.gson.annotations.SerializedName

data class UserDetails
    (
    @SerializedName("sessionId") var sessionId: String? = null,
    @SerializedName("userType") var userType: String? = null,
    @SerializedName("userId") var userId: String? = null
) {
    // Passes the five-part Helpers builder to StringUtils.appendTwo, which adds userId and the
    // closing parenthesis.
    override fun toString(): String {
        return StringUtils.appendTwo(Helpers.newBuilderFiveStrings("UserDetails(sessionId=", sessionId,
            ", userType=", userType,
            ", userId="), userId, ")")
    }
}
