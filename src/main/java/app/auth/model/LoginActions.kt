package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Class implementation of the action data object (requested from BE)
 */
data class LoginActions(
        @SerializedName("actions")
        val actions: List<Any>,

        @SerializedName("message")
        val message: String?
)
