/*
 * Builds a LaunchResult from four flags. The fields are positional, so reordering the combined
 * sources reorders the fields.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

internal object SyncServerSettingCombiner :
  (Boolean, Boolean, Boolean, Boolean) -> LaunchResult {

    override fun invoke(registered: Boolean, nonCircleUser: Boolean, telcoUser: Boolean, shouldShowConsent: Boolean): LaunchResult {
        return LaunchResult(registered, nonCircleUser, telcoUser, shouldShowConsent)
    }
}
