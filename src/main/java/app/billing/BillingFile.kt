/*
 * Gson model of one billing file: its file string, format label and id.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class BillingFile(
    @SerializedName("file") val `file`: String?,
    @SerializedName("file_format") val fileFormat: String?,
    @SerializedName("id") val id: String?
)
