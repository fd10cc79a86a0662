/*
 * Callback that logs out through userPreferences, using the fragment's activity; requireActivity
 * throws if the fragment is detached.
 */
package com.alsabex.selfcare.v2.login

internal class NavigateToWebBuyPlanFrag(private val fragment: BuyPlanLogoutFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.userPreferences.logout(fragment.requireActivity())
    }
}
