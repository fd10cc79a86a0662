/*
 * Single action the bottom sheet sends once in onViewCreated to ask for country loading.
 */
package com.alsabex.selfcare.ui.countries

object LoadCountries : RoamingCountriesAction()
