package com.alsabex.selfcare.socials.edit

import nn.b_2

/**
 * Called with the subscription, so an empty state is posted before any result.
 */
class ReferralEditViewModelHandleAction1(val viewModel: ReferralEditViewModel) : (b_2) -> Unit {
    override fun invoke(subscription: b_2) {
        viewModel.postEmpty()
    }
}
