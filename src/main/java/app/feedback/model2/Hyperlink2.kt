/*
 * Pairs a link title with its Action and optional copy and share icons, read from JSON keys of the
 * same names.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class Hyperlink2(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "action") val action: Action,
    @SerializedName(value = "copyIcon") val copyIcon: CopyIcon? = null,
    @SerializedName(value = "shareIcon") val shareIcon: ShareIcon? = null
) {
    /**
     * The text starts with Hyperlink( rather than the class name.
     */
    override fun toString(): String =
        "Hyperlink(title=$title, action=$action, copyIcon=$copyIcon, shareIcon=$shareIcon)"
}
