/*
 * Gson-mapped top-level response that wraps the country_config object.
 */
package i18nconfig

import com.google.gson.annotations.SerializedName

data class GlobalConfigJsonResponse(
    @SerializedName("country_config")
    val countryConfig: ActivityResultHandler
)
