package com.alsabex.selfcare.ui.countries

import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import roaming.RoamingCountryModel
import ui.state.BaseEventViewModel

/**
 * Turns the roaming country config into UI states for the countries screen.
 */
class RoamingCountriesViewModel(roamingCountryRC: RoamingCountryConfig) :
    BaseEventViewModel<DisposableAction>() {

    private val config: RoamingCountryConfig = roamingCountryRC

    override fun onAction(action: DisposableAction) {
        // Only FetchRoamingCountriesAction is handled; any other action is ignored.
        if (action == FetchRoamingCountriesAction) {
            // The config is read inside create, so an exception from the getter reaches the error
            // callback as ErrorState.
            val disposable = Single.create<RoamingCountryModel> { subscriber ->
                subscriber.onSuccess(config.roamingCountries)
            }
                .map { model ->
                    // Countries may come grouped in regions or listed on their own
                    if ((model.regions?.size ?: 0) + (model.roamingCountriesOutsideRegions?.size
                            ?: 0) > 0
                    ) {
                        RoamingCountryDataState(model)
                    } else {
                        // A null list counts as zero, e.g. null regions and 3 outside countries
                        // gives 3 and shows data; only 0 gives EmptyState.
                        EmptyState(true)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Loading is posted before the config is read.
                    postState(DataLoadingState(true))
                }
                .subscribe(
                    { state ->
                        postState(DataLoadingState(false))
                        // Loading is cleared before the result state is posted.
                        postState(state)
                    },
                    { safeError ->
                        postState(ErrorState(safeError))
                    })
            UiUtils2.addDisposable(compositeDisposable, disposable)
        }
    }

}
