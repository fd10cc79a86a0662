/*
 * Request body holding a date string and an id, both non-null.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class EmailResendRequest(
    @SerializedName("date")
    val date: String,
    @SerializedName("id")
    val id: String)
