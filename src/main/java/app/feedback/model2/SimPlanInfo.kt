/*
 * Holds three required strings, two icon values and a description, each read from the JSON key of
 * the same name.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class SimPlanInfo(
    @SerializedName("simIcon") val simIcon: String,
    @SerializedName("navIcon") val navIcon: String,
    @SerializedName("description") val description: String
) {
    override fun toString(): String = "Data(simIcon=$simIcon, navIcon=$navIcon, description=$description)"
}
