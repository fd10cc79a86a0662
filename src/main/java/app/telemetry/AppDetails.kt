/*
 * Holds app-level telemetry fields that Gson serializes under the given JSON keys. All of them are
 * nullable and default to null.
 */
package app.telemetry

import ai.galtenor.feedbackagent.ui.Helpers
import com.google.gson.annotations.SerializedName

data class AppDetails(
    @SerializedName("appCountry")
    val appCountry: String? = null,
    @SerializedName("appVersion")
    val appVersion: String? = null,
    @SerializedName("appName")
    val appName: String? = null,
    @SerializedName("appEnvironment")
    val appEnvironment: String? = null,
) {
    /**
     * Builds its text through Helpers instead of the data-class default and prints appEnvironment
     * under the label appEnv.
     */
    override fun toString(): String {
        return Helpers.appendFourStrings(Helpers.newBuilderFiveStrings("AppDetails(appCountry=", appCountry, ", appVersion=",
            appVersion, ", appName="), appName, ", appEnv=", appEnvironment, ")"
        )
    }
}
