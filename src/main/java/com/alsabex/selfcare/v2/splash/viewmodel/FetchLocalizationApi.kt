/*
 * Requests localization for this app and the current global language code, then records the time
 * of the fetch.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import com.alsabex.localization.utility.LocalizationPreferences
import model.LanguageRequest
import io.reactivex.Maybe

internal class FetchLocalizationApi(private val viewModel: LaunchViewModel, private val appId: String) :
  (LocalizationPreferences) -> Maybe<Unit> {

    /**
     * The parameter is unused. The language code is read from the view model's preferences each
     * time the chain invokes this.
     */
    override fun invoke(localizationPreferences: LocalizationPreferences): Maybe<Unit> {
        val globalLanguageCode = viewModel.localizationPreferences.globalLanguageCode
        return viewModel.localizationApi.initializeLocalizationApi(LanguageRequest(appId, globalLanguageCode))
          .map(FetchLocalizationApiSaveTime(viewModel))
    }
}
