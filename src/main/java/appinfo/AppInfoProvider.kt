package appinfo

/**
 * The country the app serves (its ISO code); CountryCodeHolder implements it. Also asked for as
 * CountryCodeProvider.
 */
interface AppInfoProvider

typealias CountryCodeProvider = AppInfoProvider
