/*
 * Forwards every failure of the rewards request unchanged to the view model's error state.
 */
package com.alsabex.selfcare.v2.dashboard.reward

internal class RewardViewModelErrorHandler(private val viewModel: RewardViewModel)
    : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.postError(p1)
    }
}
