package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Class implementation of Logout request body
 */
data class Logout (
        @SerializedName("user_id")
        val userId: String,

        @SerializedName("device_id")
        val deviceId: String
)
