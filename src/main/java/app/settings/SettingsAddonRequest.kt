/*
 * Request body whose fields Gson writes under the snake_case keys account_number, setting and
 * value.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class SettingsAddonRequest(
  @SerializedName("account_number") private val accountNumber: String,
  @SerializedName("setting") private val settingName: String,
  @SerializedName("value") private val settingValue: String
)
