/*
 * Declares the config entry, keyed "roaming_countries", that holds the roaming country model.
 */
package com.alsabex.selfcare.ui.countries

import com.alsabex.fbrc.annotations.Config
import roaming.RoamingCountryModel

interface RoamingCountryConfig {
    @get:Config(key = "roaming_countries")
    val roamingCountries: RoamingCountryModel
}
