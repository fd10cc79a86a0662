/*
 * Request payload whose JSON "body" field is a string-to-string map.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CancelPlanSwitch(
    @SerializedName("body") val body: Map<String, String>
)
