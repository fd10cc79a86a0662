/*
 * Carries banner fields mapped from JSON keys; all four are nullable and default to null, so
 * callers may omit any.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class BannerInfo(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("visibility_duration") val visibilityDuration: Int? = null,
) {
    /**
     * Labels the output Data(...), not BannerInfo(...).
     */
    override fun toString(): String =
        "Data(title=$title, icon=$icon, backgroundColor=$backgroundColor, visibilityDuration=$visibilityDuration)"
}
