/*
 * Loads the global configuration and the localization when the app launches from the splash
 * screen. On a first launch the localization fetch runs only after the config has been stored, and
 * the success or failure handling then runs on the main thread. On later launches success is
 * posted at once, and a background refresh runs only when the saved localization time is missing
 * or stale, with its results and errors discarded.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Date
import ui.state.RewardStateSuccess

internal class CallAllLaunchApi(private val viewModel: LaunchViewModel, private val appId: String) :
  (Boolean) -> Unit {

    override fun invoke(splashMode: Boolean) {
        var dispose: CompositeDisposable = viewModel.disposables

        // Success is posted only after both fetches emit, and an empty result from either fetch
        // posts nothing.
        if (!splashMode) { // if first use app,
            dispose.add(viewModel.globalConfigRepo.getGlobalConfigApi()
              .flatMap(CallAllLaunchApiFetchLocalization(viewModel, appId))
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(CallAllLaunchApiSuccess(viewModel), CallAllLaunchApiError(viewModel)))
        } else { // else after first use app,
            var lastLocalizationUpdateTimeInSec =
              viewModel.localizationPreferences.getLong("last_updated_time", 0L)
            // refetch only when the last update is older than two minutes
            if (lastLocalizationUpdateTimeInSec == 0L ||
              (Date().time - lastLocalizationUpdateTimeInSec) > 2 * 60 * 1000
            ) {
                // Both fetches run at the same time, so the localization request may use the
                // language code that was stored before this config arrives.
                UiUtils2.addDisposable(dispose, Observable.zip(
                  viewModel.globalConfigRepo.getGlobalConfigApi().toObservable(),
                  Maybe.just(viewModel.localizationPreferences)
                    .flatMap(FetchLocalizationApi(viewModel, appId))
                    .toObservable(),
                  BiFunction(CallAllLaunchApiZip))
                  .subscribeOn(Schedulers.io())
                  .observeOn(Schedulers.io())
                  .subscribe(CallAllLaunchApiDone, Consumer<Throwable> { }))
            }

            viewModel.postSuccess(RewardStateSuccess(true))
        }
    }
}
