/*
 * Fetches the global configuration and, as each response passes through, copies its currency,
 * number, date and time formats and its language code into local preferences, then hands the same
 * response on. Nothing is written unless the API emits a value, so an error or an empty result
 * skips every write. The writes run on whichever thread the caller's subscribeOn chooses, and
 * callers receive the response only after all of the writes have run.
 */
package com.alsabex.selfcare.v2.splash.repo

import com.alsabex.localization.utility.LocalizationPreferences
import com.alsabex.selfcare.core.api.GlobalConfigApi
import preferences.GlobalConfigPreferences
import i18nconfig.GlobalConfigResponse
import io.reactivex.Maybe

class GlobalConfigRepo(val globalConfigApi: GlobalConfigApi,
                       val globalConfigPreferences: GlobalConfigPreferences,
                       val localizationPreferences: LocalizationPreferences) {

    /**
     * The returned Maybe is cold, so no request or write happens until a caller subscribes, and
     * each subscription repeats both.
     */
    fun getGlobalConfigApi(): Maybe<GlobalConfigResponse> {
        return globalConfigApi.getGlobalConfig()
            .map {
                globalConfigPreferences.putString("currency_code", it.countryConfig.currency.code)
                globalConfigPreferences.putString("currency_symbol", it.countryConfig.currency.symbol)
                globalConfigPreferences.putInt(
                    it.countryConfig.formats.numberFormat.currencyFormat.fractionalFormatLong,
                    "currency_fractional_format_long")
                globalConfigPreferences.putString("date_format_short", it.countryConfig.formats.dateFormats.short)
                globalConfigPreferences.putString("date_format_medium", it.countryConfig.formats.dateFormats.medium)
                globalConfigPreferences.putString("date_format_long", it.countryConfig.formats.dateFormats.long)
                globalConfigPreferences.putString("date_format_full", it.countryConfig.formats.dateFormats.full)
                globalConfigPreferences.putString("time_format", it.countryConfig.formats.timeFormats.format)
                // an empty language code keeps the stored one
                it.countryConfig.languageCode.takeIf { languageCode -> languageCode.isNotEmpty() }?.let { languageCode ->
                    localizationPreferences.putString("global_language_code", languageCode)
                }
                it
            }
    }
}
