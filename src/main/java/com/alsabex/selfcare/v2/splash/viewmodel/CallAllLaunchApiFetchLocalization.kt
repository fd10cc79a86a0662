/*
 * Runs the localization fetch after the global config. The response is ignored, but any new
 * language code has been stored by the time the fetch starts.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import i18nconfig.GlobalConfigResponse
import io.reactivex.Maybe

internal class CallAllLaunchApiFetchLocalization(private val viewModel: LaunchViewModel, private val appId: String) :
  (GlobalConfigResponse) -> Maybe<Unit> {

    override fun invoke(globalConfig: GlobalConfigResponse): Maybe<Unit> {
        return Maybe.just(viewModel.localizationPreferences)
          .flatMap(FetchLocalizationApi(viewModel, appId))
    }
}
