package com.alsabex.selfcare.v2.dashboard.reward

import android.os.Bundle
import androidx.core.os.bundleOf
import com.alsabex.localization.utility.getLocalizedString
import sg.n_2

/**
 * Promo code add listener.
 */
internal class RewardFragment2PromoAddListener(private val fragment: RewardFragment2)
    : (String, Bundle) -> Unit {

    /**
     * On success, shows the added message and forwards the flag to both the active and past keys
     * so each list refreshes.
     */
    override fun invoke(p1: String, p2: Bundle) {
        if (p2.getBoolean("s_promo_add_success", false)) {
            n_2.h(fragment.binding.root, getLocalizedString("rewards_successfully_added"), -1).j()
            fragment.childFragmentManager.h0(bundleOf("s_promo_add_success" to true), "c_promo_add_success_active")
            fragment.childFragmentManager.h0(bundleOf("s_promo_add_success" to true), "c_promo_add_success_past")
        }
    }
}
