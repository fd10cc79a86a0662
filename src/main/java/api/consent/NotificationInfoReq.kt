/*
 * Gson request body that pairs a notification type with an enabled flag, serialized under the keys
 * type and enabled.
 */
package api.consent

import com.google.gson.annotations.SerializedName

data class NotificationInfoReq(
    @SerializedName("type")
    val type: String,
    @SerializedName("enabled")
    val isEnabled: Boolean
) {
    override fun toString(): String {
        return "NotificationInfoReq(type=$type, isEnabled=$isEnabled)"
    }
}
