/*
 * Gson-mapped pair of an optional description and a required icon URL; toString prints it under
 * the name Unlimited.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class OttDialogFragmentBinding(
    @SerializedName("description") val description: String?,
    @SerializedName("iconUrl") val iconUrl: String
) {
    override fun toString(): String = "Unlimited(description=$description, iconUrl=$iconUrl)"
}
