package com.alsabex.selfcare.socials.edit

import logging.Logger

/**
 * Every response is reported as ReferralEditIdleResult, whatever its success flag, and that result
 * closes the dialog.
 */
class ReferralEditViewModelHandleAction2(val viewModel: ReferralEditViewModel) : (ReferralEditResponse) -> Unit {
    override fun invoke(response: ReferralEditResponse) {
        viewModel.postSuccess(ReferralEditIdleResult)
        Logger.setTag("ReferralEditViewModel")
        Logger.debug("handleAction: success $response")
    }
}
