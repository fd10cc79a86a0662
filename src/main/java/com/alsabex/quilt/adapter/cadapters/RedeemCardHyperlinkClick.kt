/*
 * Handles a click on a redeem card's hyperlink. It tracks the hyperlink action's analytics event
 * with a timestamp and screen name, then has the adapter's imageLoader perform the hyperlink
 * action.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.IncentiveCard
import app.feedback.util.AnalyticsTracker

class RedeemCardHyperlinkClick(
    private val incentiveCard: IncentiveCard?,
    private val adapter: TileRewardRedeemCardComponentAdapter
    ) : () -> Unit
{
    override fun invoke() {

        incentiveCard?.let {
            with(it.incentive?.hyperlink?.action?.analytics){
                this?.let{ event->
                    val map = event.data.toMutableMap()
                    map["timestamp"] = System.currentTimeMillis().toString()
                    map["screen_name"] = "redeemed_rewards_details_page"
                    event.data = map
                    AnalyticsTracker.trackEvent(event)
                }
            }
        }

        // This runs even when the card, incentive or hyperlink is missing, passing null to
        // performAction.
        adapter.imageLoader.performAction(incentiveCard?.incentive?.hyperlink?.action)
    }

}
