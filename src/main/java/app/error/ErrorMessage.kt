/*
 * Gson-mapped error payload with three nullable text fields; toString prints it labelled as Error.
 */
package app.error

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("message")
    val message: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?
) {
    override fun toString(): String {
        return "Error(message=$message, subtitle=$subtitle, title=$title)"
    }
}
