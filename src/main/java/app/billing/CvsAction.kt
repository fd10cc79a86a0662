/*
 * Has the same fields and defaults as Cvs, but overrides toString.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class CvsAction(
    @SerializedName("action")
    val action: Action? = null,
    @SerializedName("title")
    val title: String? = null
) {
    /**
     * Prints the name Cvs rather than CvsAction, so log output looks like a Cvs instance.
     */
    override fun toString(): String = "Cvs(action=$action, title=$title)"
}
