/*
 * Describes one layout block by a layoutType string. Alongside it are an optional background,
 * product title, title and title colour, subtitle, description, button, icon, and a progress value
 * with colour strings for its active and inactive parts. Only layoutType and progress are
 * non-nullable. Several JSON keys use snake_case while the properties use camelCase, so renaming a
 * property keeps its mapping only through its SerializedName.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class Layout2(
    @SerializedName("layoutType") val layoutType: String,
    @SerializedName("backgroundUrl") val backgroundUrl: String?,  // URL for the background image
    @SerializedName("product_title") val productTitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("title_color") val titleColor: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("button") val button: Action.Button?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("progress") val progress: Int,  // The progress value (e.g., for a progress bar)
    @SerializedName("progress_color_active") val progressColorActive: String?,
    @SerializedName("progress_color_inActive") val progressColorInActive: String?

) {
    /**
     * Prints under the name Layout, not Layout2.
     */
    override fun toString(): String =
        "Layout(layoutType=$layoutType, backgroundUrl=$backgroundUrl, productTitle=$productTitle, " +
            "title=$title, titleColor=$titleColor, subtitle=$subtitle, description=$description, " +
            "button=$button, iconUrl=$iconUrl, progress=$progress, progressColorActive=$progressColorActive, " +
            "progressColorInActive=$progressColorInActive)"
}
