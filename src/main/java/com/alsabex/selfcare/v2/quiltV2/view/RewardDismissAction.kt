/*
 * Serves as the negative action of the reward dialog; it only clears the fragment's loading UI.
 */
package com.alsabex.selfcare.v2.quiltV2.view

class RewardDismissAction(private val fragment: ProductPurchaseBottomSheetDialog) : () -> Unit {
    override fun invoke() {
        fragment.clearLoadingUi()
    }
}
