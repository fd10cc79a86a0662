/*
 * Gson-mapped eSIM install payload; deviceId is mutable and defaults to an empty string, error to
 * null.
 */
package esim

import com.google.gson.annotations.SerializedName

data class EsimInstallRequest(
    @SerializedName("status") val status: String,
    @SerializedName("error") val error: String? = null,
    @SerializedName("deviceId") var deviceId: String? = "",
    @SerializedName("installationMode") val installationMode: String
)
