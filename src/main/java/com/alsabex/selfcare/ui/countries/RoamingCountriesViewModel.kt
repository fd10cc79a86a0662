package com.alsabex.selfcare.ui.countries

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import roaming.RoamingCountryModel
import ui.state.BaseEventViewModel

/**
 * Turns the roaming country config into UI states for the countries screen.
 */
class RoamingCountriesViewModel(roamingCountryRC: RoamingCountryConfig) :
    BaseEventViewModel<RoamingCountriesAction>() {

    val roamingCountryConfig: RoamingCountryConfig = roamingCountryRC

    override fun onAction(action: RoamingCountriesAction) {
        // Only LoadCountries is handled; any other action is ignored.
        if (action == LoadCountries) {
            // The config is read inside create, so an exception from the getter reaches the error
            // callback as ErrorEvent.
            val disposable = Single.create<RoamingCountryModel> { subscriber ->
                subscriber.onSuccess(roamingCountryConfig.roamingCountries)
            }
                .map { model ->
                    // Countries come grouped in regions. A null list counts as none, and the sheet
                    // then shows an empty list.
                    CountryListSuccess(RegionsNormalizer().invoke(model.data ?: emptyList()))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // The loading state is posted before the config is read.
                    postEmpty()
                }
                .subscribe(
                    { state -> postSuccess(state) },
                    { safeError -> postError(safeError) })
            disposables.add(disposable)
        }
    }

}
