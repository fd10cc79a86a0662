/*
 * Completes a language update by recording the current time on success and, when a language code
 * was supplied, storing it and notifying listeners through the localization API's languageSubject
 * and the view model's subject.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import io.reactivex.internal.util.f_2
import java.util.Date

internal class LanguageUpdateSuccessHandler constructor(
    private val viewModel: SettingsViewModel,
    private val languageCode: String?
): Function1<Boolean, Unit> {

    override fun invoke(success: Boolean) {

        if (success) {
            viewModel.localizationPreferences.putLong(Date().time, "last_updated_time")
        }

        languageCode?.let {
            // An empty code becomes null, so "" skips the save but still sends both notifications,
            // while a null languageCode skips all three.
            val trimmedLanguage = it.ifEmpty { null }
            trimmedLanguage?.let {
                viewModel.localizationPreferences.putString("global_language_code", it)
            }
            viewModel.localizationApi.languageSubject.onNext(true)
            viewModel.subject.onNext(f_2.f0("language_update"))
        }

    }
}
