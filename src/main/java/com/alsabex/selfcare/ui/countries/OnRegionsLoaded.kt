/*
 * Success callback that wraps the loaded region list in CountryListSuccess and posts it through
 * the view model.
 */
package com.alsabex.selfcare.ui.countries

import roaming.Region

class OnRegionsLoaded(private val viewModel: RoamingCountriesViewModel) : (List<Region>) -> Unit {
    override fun invoke(countries: List<Region>) {
        viewModel.postSuccess(CountryListSuccess(countries))
    }
}
