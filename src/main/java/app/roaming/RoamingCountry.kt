package app.roaming

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "view_roaming_country" action's data: the country or region whose roaming rates to show.
 */
data class RoamingCountry(
    @SerializedName("countryName") val countryName: String?,
    @SerializedName("region") val region: String?
) : Serializable
