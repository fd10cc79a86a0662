@file:JvmName("CountryKt")

package com.alsabex.fbrc.annotations

/**
 * Extension function to check feature is enabled for this country or not. If the feature is
 * enabled for all countries, pass [Country.ALL]. Otherwise pass the required countries combined
 * with `or`, example: Country.MX or Country.SG
 */
fun Int.checkIfEnabledFor(
    countryCode: String,
    block: () -> Boolean = { true }
): Boolean =
    if (this > 0) {
        (this and (com.alsabex.fbrc.annotations.Country.map[countryCode] ?: 0)) > 0 && block()
    } else {
        // A mask of zero or less, like Country.ALL, enables every country, so only block decides.
        block()
    }
