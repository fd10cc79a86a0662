/*
 * Holds a titled toggle setting with two separate booleans and an optional description, warning
 * and local data key.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

/**
 * JSON names differ from two properties: isEnabled fills enabled and loadFromLocal fills
 * localDataKey.
 */
data class ToggleSetting(
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String?,
    @SerializedName("isEnabled") val enabled: Boolean,
    @SerializedName("warning") val warning: String?,
    @SerializedName("toggleEnabled") val toggleEnabled: Boolean,
    @SerializedName("loadFromLocal") val localDataKey: String?
) {
    override fun toString(): String =
        "Data(title=$title, desc=$desc, enabled=$enabled, warning=$warning, toggleEnabled=$toggleEnabled, localDataKey=$localDataKey)"
}
