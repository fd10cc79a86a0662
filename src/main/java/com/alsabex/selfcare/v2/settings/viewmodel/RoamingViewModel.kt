/*
 * Loads roaming countries on request. handleAction fetches the list on the IO scheduler, applies
 * UiUtils2's retry policy and delivers on the main thread. It posts an empty state on subscribe,
 * then posts either a RoamingCountriesLoaded holding the top-country subset plus the full list, or
 * an error.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import api.holders.RoamingHolder
import com.alsabex.api.model.account.RoamingCountryItem
import com.alsabex.api.model.account.RoamingCountryListDTO
import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ui.state.BaseEventViewModel

class RoamingViewModel constructor(
        private val roamingRepository: RoamingHolder): BaseEventViewModel<RoamingAction>() {

    override fun handleAction(action: RoamingAction) {
        when(action) {
            is LoadRoamingCountriesAction -> {
                val disposable = roamingRepository.roamingApi.getRoamingCountries()
                        .compose(UiUtils2.retryPolicy(1L))
                        .map { it as RoamingCountryListDTO }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Runs before any result arrives, so observers see the empty state
                            // first.
                            postEmpty()
                        }
                        .subscribe({
                            // Keeps only items flagged topCountry, in order: [A(top), B, C(top)]
                            // gives [A, C].
                            val topCountries = arrayListOf<RoamingCountryItem>()
                            it!!.forEach {
                                if (it.topCountry) {
                                    topCountries.add(it)
                                }
                            }
                            postSuccess(RoamingCountriesLoaded(topCountries, it))
                        }, {
                            postError(it!!)
                        })
                // The subscription is kept in the base class's disposables rather than dropped.
                UiUtils2.addDisposable(disposables, disposable)
            }
        }
    }
}
