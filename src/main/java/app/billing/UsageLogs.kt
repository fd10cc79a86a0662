/*
 * Gson model of a usage-logs entry; unlike the other models here, header and title are non-null
 * types.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class UsageLogs(
    @SerializedName("header") val header: String,
    @SerializedName("title") val title: String
)
