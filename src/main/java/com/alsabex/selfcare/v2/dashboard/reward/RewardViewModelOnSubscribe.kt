package com.alsabex.selfcare.v2.dashboard.reward

import nn.b_2

internal class RewardViewModelOnSubscribe(private val viewModel: RewardViewModel)
    : (b_2) -> Unit {

    /**
     * Posts the empty state each time a subscription starts.
     */
    override fun invoke(p1: b_2) {
        viewModel.postEmpty()
    }
}
