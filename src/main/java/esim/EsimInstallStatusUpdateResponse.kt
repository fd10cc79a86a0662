/*
 * Gson-mapped reply to an eSIM status update; both fields stay null when missing.
 */
package esim

import com.google.gson.annotations.SerializedName

data class EsimInstallStatusUpdateResponse(
    @SerializedName("requestId") val requestId: String? = null,
    @SerializedName("success") val success: Boolean? = null
)
