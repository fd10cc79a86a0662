/*
 * Gson-mapped localisation settings: currency formats plus separate date and time format sets,
 * each read from its own JSON key.
 */
package i18nconfig

import com.google.gson.annotations.SerializedName

data class I18n(
    @SerializedName("currency_formats")
    val currencyFormats: AuServiceViewHolder,
    @SerializedName("date_formats")
    val dateFormat: DateAndTimeFormat,
    @SerializedName("time_formats")
    val timeFormat: DateAndTimeFormat
)
