/*
 * Maps the add-reward response list. A null list posts nothing, a non-empty list posts a Success
 * message, and an empty list posts ErrorRewardsState.
 */
package com.alsabex.selfcare.v2.dashboard.reward

internal class AddRewardViewModelResultHandler(private val viewModel: AddRewardViewModel)
    : (List<Any?>?) -> Unit {

    override fun invoke(p1: List<Any?>?) {
        when {
            p1 == null -> return
            p1.isNotEmpty() -> return viewModel.postSuccess(RewardMessageText("Success"))
            else -> return viewModel.postSuccess(ErrorRewardsState)
        }
    }
}
