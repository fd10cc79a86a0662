/*
 * Gson model for one roaming country, with JSON keys set by SerializedName and every field
 * nullable.
 */
package roaming

import com.google.gson.annotations.SerializedName

data class Country(
    
    @SerializedName("country_code")
    var countryCode: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("network")
    val network: String? = null
)
