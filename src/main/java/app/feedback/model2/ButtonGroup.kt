/*
 * Maps a JSON object through Gson into an alignment and an optional list of ContentItem entries.
 */
package app.feedback.model2

import com.alsabex.quilt.repo.model.components.TileHorizontalButtons.Data.AlignmentType
import com.google.gson.annotations.SerializedName

data class ButtonGroup(
    @SerializedName("alignment") val alignment: AlignmentType,
    @SerializedName("subcomponents") val subcomponents: List<ContentItem>?
) {
    /**
     * Prints the list under the name buttons, not under its JSON key subcomponents.
     */
    override fun toString(): String = "Data(alignment=$alignment, buttons=$subcomponents)"
}
