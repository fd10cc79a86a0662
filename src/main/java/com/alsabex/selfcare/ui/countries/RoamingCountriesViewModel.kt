package com.alsabex.selfcare.ui.countries

import app.callback.MultiCallback
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import roaming.Region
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
            // callback as ErrorEvent, and so does a config with no countries (MultiCallback case 6).
            val disposable = Single.create(MultiCallback(this, 6))
                .map { regions ->
                    // Countries come grouped in regions.
                    @Suppress("UNCHECKED_CAST")
                    RegionsNormalizer().invoke(regions as List<Region>)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Loading is posted before the config is read.
                    OnRegionsSubscribe(this)(it)
                }
                .subscribe(
                    OnRegionsLoaded(this)::invoke, OnRegionsError(this)::invoke)
            disposables.add(disposable)
        }
    }

}
