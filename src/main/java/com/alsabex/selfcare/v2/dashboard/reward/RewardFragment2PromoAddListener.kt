/*
 * When the add result carries s_promo_add_success as true, shows a short localized confirmation
 * snackbar. It then forwards the flag to child fragments under separate active and past request
 * keys.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import android.os.Bundle
import androidx.core.os.bundleOf
import com.alsabex.localization.utility.getLocalizedString
import com.google.android.material.snackbar.Snackbar

/**
 * Promo code add listener.
 */
internal class RewardFragment2PromoAddListener(private val fragment: RewardFragment2)
    : (String, Bundle) -> Unit {

    override fun invoke(p1: String, p2: Bundle) {
        if (p2.getBoolean("s_promo_add_success", false)) {
            Snackbar.make(fragment.binding.root, getLocalizedString("rewards_successfully_added"), Snackbar.LENGTH_SHORT).show()
            // Two request keys are used because the fragment manager delivers a result to only one
            // listener per key, so the active and past lists each need their own.
            fragment.childFragmentManager.setFragmentResult("c_promo_add_success_active", bundleOf("s_promo_add_success" to true))
            fragment.childFragmentManager.setFragmentResult("c_promo_add_success_past", bundleOf("s_promo_add_success" to true))
        }
    }
}
