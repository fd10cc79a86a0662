/*
 * Gson-mapped full, long, medium and short format strings; I18n reuses this for both dates and
 * times.
 */
package i18nconfig

import com.google.gson.annotations.SerializedName

data class DateAndTimeFormat(
    @SerializedName("full")
    val full: String,
    @SerializedName("long")
    val long: String,
    @SerializedName("medium")
    val medium: String,
    @SerializedName("short")
    val short: String
)
