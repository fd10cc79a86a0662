/*
 * Holds one country and its rate text for the top-countries list.
 */
package com.alsabex.selfcare.ui.fragment

data class RoamingRate(val country: CharSequence, val rate: CharSequence) {
    override fun toString(): String = "RoamingCarrier(country=" + country + ", rate=" + rate + ")"
}
