/*
 * Wraps one optional icon string, mutable and null by default, for Gson.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class IconData(
    @SerializedName("icon")
    var icon: String? = null
) {
    override fun toString(): String = "Data(icon=$icon)"
}
