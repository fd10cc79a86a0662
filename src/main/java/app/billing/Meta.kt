/*
 * Gson model holding one optional color string.
 */
package app.billing

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("color") val color: String?
) {
    override fun toString(): String {
        return "Meta(color=$color)"
    }
}
