/*
 * Gson model pairing a region name with its mutable list of countries.
 */
package roaming

import com.google.gson.annotations.SerializedName

data class Region(

    @SerializedName("region")
    val region: String,

    @SerializedName("countries")
    var countries: MutableList<Country>
)
