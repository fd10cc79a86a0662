/*
 * Success payload carrying the region list that the bottom sheet unpacks into its adapter.
 */
package com.alsabex.selfcare.ui.countries

import roaming.Region

data class CountryListSuccess(val countryList: List<Region>) : RoamingCountriesState()
