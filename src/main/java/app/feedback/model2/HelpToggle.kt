/*
 * Combines a description, a required Help and a Toggle3 into one item; toString nests their own
 * string forms.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class HelpToggle(
    @SerializedName("desc") val desc : String,
    @SerializedName("help") val help : Help,
    @SerializedName("toggle") val toggle : Toggle3
) {
    override fun toString(): String = "Data(desc=$desc, help=$help, toggle=$toggle)"
}
