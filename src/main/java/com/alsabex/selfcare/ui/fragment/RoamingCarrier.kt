package com.alsabex.selfcare.ui.fragment

/**
 * Pairs a country with its carrier text for one carrier list row.
 */
data class RoamingCarrier(val country: CharSequence, val carrier: CharSequence)
