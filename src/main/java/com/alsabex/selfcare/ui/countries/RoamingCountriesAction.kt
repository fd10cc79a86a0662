/*
 * Sealed base for actions the view model receives; LoadCountries is one.
 */
package com.alsabex.selfcare.ui.countries

sealed class RoamingCountriesAction
