/*
 * Holds one usage card read by Gson: a progress value, optional progress bars that reuse the
 * TileUsageCard bar type, a tab, optional unlimited info and an optional button. Only iconUrl,
 * layoutType, progress and tab are declared non-null, and every other property is nullable.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.alsabex.quilt.repo.model.components.TileUsageCard
import com.google.gson.annotations.SerializedName

data class UsageCard(
    @SerializedName("backgroundUrl")
    val backgroundUrl: String?,
    @SerializedName("button")
    val button: Action.Button?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("layoutType")
    val layoutType: String,
    @SerializedName("progress")
    val progress: Int,
    @SerializedName("progressBars")
    val progressBars: List<TileUsageCard.Data.Usage.ProgressBars>?,
    @SerializedName("tab")
    val tab: Tab2,
    @SerializedName("unlimited")
    val unlimited: UnlimitedInfo?
) {
    /**
     * Labels the output Usage and prints nested values through their own toString.
     */
    override fun toString(): String =
        "Usage(backgroundUrl=$backgroundUrl, button=$button, title=$title, description=$description, " +
            "iconUrl=$iconUrl, layoutType=$layoutType, progress=$progress, progressBars=$progressBars, " +
            "tab=$tab, unlimited=$unlimited)"
}
