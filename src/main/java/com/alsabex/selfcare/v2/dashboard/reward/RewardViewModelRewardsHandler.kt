/*
 * Posts a rewards response to the view model, picking the state from the constructor flag. Active
 * requests post ActiveRewardsState, or EmptyRewardsState for an empty list. Past requests post
 * PastRewardsState, or LoadingRewardsState for an empty list.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import com.alsabex.selfcare.v2.dashboard.reward.model.Reward

/**
 * isActiveRewardRequest is fixed per instance, so each handler serves only one kind of request.
 */
internal class RewardViewModelRewardsHandler(private val viewModel: RewardViewModel
                                             , private val isActiveRewardRequest: Boolean)
    : (List<Reward>) -> Unit {

    override fun invoke(p1: List<Reward>) {
        when {
            isActiveRewardRequest -> return handleActiveRewardResponse(p1)
            else -> return handlePastRewardResponse(p1)
        }
    }

    private fun handlePastRewardResponse(p1: List<Reward>) {
        viewModel.postSuccess(
                when {
                    // An empty past list posts LoadingRewardsState rather than an empty state, so
                    // the two request kinds report an empty response differently.
                    p1.isNotEmpty() -> PastRewardsState(p1)
                    else -> LoadingRewardsState
                })
    }

    private fun handleActiveRewardResponse(p1: List<Reward>) {
        viewModel.postSuccess(
                when {
                    p1.isNotEmpty() -> ActiveRewardsState(p1)
                    else -> EmptyRewardsState
                })
    }
}
