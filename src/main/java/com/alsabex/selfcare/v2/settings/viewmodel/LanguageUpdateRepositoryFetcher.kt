/*
 * Ignores the Boolean it receives and returns whatever getAllLanguageContent2 yields on the
 * localization repository, which is cast to LocalizationRepositoryImpl.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import com.alsabex.localization.repo.LocalizationRepositoryImpl

internal class LanguageUpdateRepositoryFetcher constructor(
    private val viewModel: SettingsViewModel
): Function1<Boolean, Any> {

    override fun invoke(success: Boolean) = run {
        (viewModel.localizationApi.repository as LocalizationRepositoryImpl).getAllLanguageContent2()
    }
}
