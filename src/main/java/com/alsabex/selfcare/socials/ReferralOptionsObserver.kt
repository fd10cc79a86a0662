/*
 * Receives UI events for the referral sheet. A success event whose data is ReferralOptionsLoaded
 * replaces the adapter's items and redraws every row. Any other event is only logged.
 */
package com.alsabex.selfcare.socials

import logging.Logger
import ui.state.RewardStateSuccess
import ui.state.UiEvent

class ReferralOptionsObserver(private val dialog: ReferralBottomSheetDialog) : (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {
        when (event) {
            is RewardStateSuccess -> {
                if (event.data is ReferralOptionsLoaded) {
                    val referralData = (event.data as ReferralOptionsLoaded).inquiries
                    dialog.referralAdapter.apply {
                        items = referralData
                        notifyDataSetChanged()
                    }
                }
            }
            else -> {
                Logger.log("unknown state")
            }
        }
    }

}
