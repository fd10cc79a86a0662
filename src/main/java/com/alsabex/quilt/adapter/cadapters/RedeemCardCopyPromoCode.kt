/*
 * Copies the promo code shown in the redeem card to the clipboard, shows a localized long toast
 * confirming the copy, and then tracks the voucher button's analytics event with a timestamp and
 * the redeemed rewards screen name.
 */
package com.alsabex.quilt.adapter.cadapters

import android.widget.Toast
import androidx.constraintlayout.widget.Group
import app.binding.ItemDetailsBinding
import app.feedback.model2.IncentiveCard
import app.feedback.util.AnalyticsTracker
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.quilt.utils.copyToClipboard

class RedeemCardCopyPromoCode(
    private val binding: ItemDetailsBinding,
    private val group: Group,
    private val incentiveCard: IncentiveCard?
    ) : () -> Unit
{
    override fun invoke() {
        // The code is read from the displayed totalView text, not from the card model, so it
        // copies whatever the view shows, even if empty.
        val text = binding.totalView.text.toString()
        val context = group.context
        copyToClipboard(context, "Promo code", text)

        Toast.makeText(
            binding.descriptionView.context,
            getLocalizedString("text_has_been_copy"),
            Toast.LENGTH_LONG
        ).show()

        // Copying and the toast happen regardless; tracking needs a card whose incentive voucher
        // button action carries an analytics event.
        incentiveCard?.let {
            with(it.incentive?.voucher?.button){
                this?.action?.analytics?.let{ event->
                    val map = event.data.toMutableMap()
                    map["timestamp"] = System.currentTimeMillis().toString()
                    map["screen_name"] = "redeemed_rewards_details_page"
                    event.data = map
                    AnalyticsTracker.trackEvent(event)
                }
            }
        }


    }

}
