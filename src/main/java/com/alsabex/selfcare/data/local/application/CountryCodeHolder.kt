package com.alsabex.selfcare.data.local.application

import appinfo.AppInfoProvider

/**
 * A simple implementation of [AppInfoProvider] that holds the country code.
 *
 * @param countryCode The ISO country code (e.g., "US", "ID", "IN").
 */
class CountryCodeHolder(val countryCode: String) : AppInfoProvider
