/*
 * Gson model of the global config JSON: each property maps to the snake_case key in its
 * SerializedName, and the nested data classes mirror the nested objects down to the currency and
 * time formats.
 */
package i18nconfig

import com.google.gson.annotations.SerializedName

/** The global config: the country's currency, number, date and time formats and its language. */
data class GlobalConfigResponse(@SerializedName("country_config") val countryConfig: CountryConfig) {
    data class CountryConfig(
        @SerializedName("currency") val currency: Currency,
        @SerializedName("formats") val formats: Formats,
        @SerializedName("language_code") val languageCode: String,
    )

    data class Currency(@SerializedName("code") val code: String, @SerializedName("symbol") val symbol: String)

    /**
     * date_formats is read into DateAndTimeFormat, a type declared outside this class, while
     * time_formats uses the nested TimeFormats.
     */
    data class Formats(
        @SerializedName("number_format") val numberFormat: NumberFormat,
        @SerializedName("date_formats") val dateFormats: DateAndTimeFormat,
        @SerializedName("time_formats") val timeFormats: TimeFormats,
    )

    data class NumberFormat(@SerializedName("currency_format") val currencyFormat: CurrencyFormat)

    data class CurrencyFormat(@SerializedName("fractional_format_long") val fractionalFormatLong: Int)

    data class TimeFormats(@SerializedName("format") val format: String)
}
