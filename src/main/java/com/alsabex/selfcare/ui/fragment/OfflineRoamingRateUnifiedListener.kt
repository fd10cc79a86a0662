package com.alsabex.selfcare.ui.fragment

/**
 * The rates lists the offline rates screen links to, given to the host's
 * `FragmentNavigator.onOfflineRoamingRateLinkClicked`: each is the screen id that shows it.
 */
object OfflineRoamingRateUnifiedListener {
    /** The rates of every country (screen 14006, which the merged ClickDispatcher's rates branch opens). */
    const val ALL_COUNTRY_RATE = 14006
}
