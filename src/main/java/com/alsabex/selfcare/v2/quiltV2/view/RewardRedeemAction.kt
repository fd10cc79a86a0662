/*
 * Opens the reward-detail page for the reward's uri through the fragment's navigator; a reward
 * without a uri only clears the loading UI.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.core.os.bundleOf
import com.alsabex.selfcare.v2.dashboard.reward.model.UserRewards

class RewardRedeemAction(private val reward: UserRewards.Reward, private val fragment: ProductPurchaseBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        reward.uri?.run {
            fragment.navigator?.onNavigate(
                8888, false, bundleOf(
                    "x-quilt-page-id" to "reward-detail",
                    "x-quilt-page-params" to hashMapOf(
                        "id" to this,
                    )
                )
            )
            // Returning Unit keeps the run block non-null, so the elvis branch fires only when uri
            // is null, not when the navigator is missing.
            Unit
        }?:fragment.clearLoadingUi()
    }
}
