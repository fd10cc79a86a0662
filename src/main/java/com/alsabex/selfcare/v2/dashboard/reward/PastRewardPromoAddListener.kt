/*
 * Fragment result listener that refreshes the past rewards fragment when the bundle's
 * s_promo_add_success flag is true, treating a missing flag as false.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import android.os.Bundle

/**
 * Promo code add listener.
 */
internal class PastRewardPromoAddListener(private val fragment: PastRewardFragment)
    : (String, Bundle) -> Unit {

    override fun invoke(p1: String, p2: Bundle) {
        if (p2.getBoolean("s_promo_add_success", false)) {
            fragment.onRefresh()
        }
    }
}
