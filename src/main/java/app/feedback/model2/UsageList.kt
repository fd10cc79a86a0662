/*
 * Wraps the usages array as a non-nullable list of Usage.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class UsageList(
    @SerializedName("usages") val usages: List<Usage>
) {
    override fun toString(): String = "Data(usages=$usages)"
}
