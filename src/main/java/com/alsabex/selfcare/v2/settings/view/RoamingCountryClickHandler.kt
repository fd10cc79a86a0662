/*
 * Handles a tap on a roaming country. A non-empty name is passed to the listener's createFragment
 * with 5004, nested in a bundle map; a null listener skips this. The keyboard is hidden in every
 * case.
 */
package com.alsabex.selfcare.v2.settings.view

import androidx.core.os.bundleOf
import com.alsabex.api.model.account.RoamingCountryItem
import com.alsabex.selfcare.util.UiUtils

internal class RoamingCountryClickHandler(
    private val fragment: RoamingCountriesFragment
) : (RoamingCountryItem, Int) -> Unit {

    override fun invoke(country: RoamingCountryItem, position: Int) = with(fragment) {
        if (country.countryName.isNotEmpty()) {
            listener?.createFragment(
                5004,
                false,
                bundleOf("country_name" to hashMapOf("country" to country.countryName))
            )
        }
        UiUtils.hideKeyboard(view)
    }
}
