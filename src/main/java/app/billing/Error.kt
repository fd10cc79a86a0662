/*
 * Holds a title and a message, each defaulting to null. Within this package the name shadows
 * kotlin.Error, so CvsResponse uses this type.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("title")
    val title: String? = null
)
