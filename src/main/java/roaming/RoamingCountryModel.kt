package roaming

import com.google.gson.annotations.SerializedName

/**
 * Gson root model whose nullable data field holds the list of regions.
 */
data class RoamingCountryModel(

    @SerializedName("data")
    val data: List<Region>?
)
