package response

import com.google.gson.annotations.SerializedName

/**
 * Usage-log settings from cdr/config: the usage types a user may ask records for.
 */
data class CdrConfigResponse(
    @SerializedName("usage_types") val usageTypes: List<String>? = null
)
