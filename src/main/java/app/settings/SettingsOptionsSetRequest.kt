/*
 * optionId and value are typed Any, so Gson serializes them by the runtime type passed in.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class SettingsOptionsSetRequest(
    @SerializedName("app_type") val appType: String,
    @SerializedName("option_id") val optionId: Any,
    @SerializedName("value") val value: Any,
    @SerializedName("uuid") val uuid: String,
)
