/*
 * Sealed base for screen states; CountryListSuccess extends it as the loaded result.
 */
package com.alsabex.selfcare.ui.countries

sealed class RoamingCountriesState
