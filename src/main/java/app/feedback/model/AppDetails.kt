/*
 * Mutable Gson-mapped app name, version and country; each field starts null, so callers fill them
 * after construction.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class AppDetails(
    @SerializedName("appName")
    var appName: String?=null,
    @SerializedName("appVersion")
    var appVersion: String?=null,
    @SerializedName("appCountry")
    var appCountry: String?=null
)
