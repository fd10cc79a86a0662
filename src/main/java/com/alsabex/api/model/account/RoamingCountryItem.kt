/*
 * Holds one roaming country, filled by Gson from the JSON keys code, country_name and top_country.
 */
package com.alsabex.api.model.account

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RoamingCountryItem(
    @SerializedName("code") val callingCode: String,
    @SerializedName("country_name") val countryName: String,
    @SerializedName("top_country") val topCountry: Boolean
)
