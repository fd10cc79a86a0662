/*
 * Prepares region data for display. Each country code that countryCodeToEmojiFlag converts is
 * replaced in place, and each region's countries are re-sorted with CountryNameComparator. The
 * input Region objects are changed in place, and only the outer list comes back as a new list
 * sorted with AscendingValueComparator.
 */
package com.alsabex.selfcare.ui.countries

import com.alsabex.commonui.extensions.countryCodeToEmojiFlag
import roaming.Region

class RegionsNormalizer : (List<Region>) -> List<Region> {

    override fun invoke(regions: List<Region>): List<Region> {
        regions.forEach { region ->
            region.countries.forEach { country ->
                country.countryCode?.countryCodeToEmojiFlag()?.let { emoji -> country.countryCode = emoji }
            }
            region.countries = region.countries.sortedWith(CountryNameComparator()).toMutableList()
        }
        return regions.sortedWith(AscendingValueComparator())
    }
}
