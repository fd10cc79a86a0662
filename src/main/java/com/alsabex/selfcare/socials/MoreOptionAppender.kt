/*
 * Receives the loaded referral options and copies them into a new list. It appends a MORE entry at
 * the end and posts the list to the view model as ReferralOptionsLoaded.
 */
package com.alsabex.selfcare.socials

import com.alsabex.quilt.repo.model.etc.ReferralOption
import referral.ReferralOptionList

class MoreOptionAppender(private val viewModel: ReferralSheetViewModel) : (ReferralOptionList) -> Unit {

    override fun invoke(referralOptions: ReferralOptionList) {
        val options = mutableListOf<ReferralOption>()
        options.addAll(referralOptions.referralOptions)
        val more = ReferralOption.ReferralOptionItem.MORE
        options.add(
            ReferralOption(
                "",
                more,
                more.option
            )
        )
        viewModel.postSuccess(ReferralOptionsLoaded(options))
    }
}
