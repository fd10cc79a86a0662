/*
 * Fills the credit-cap dialog when a CreditCapModel arrives. It wires the dismiss and
 * call-to-action buttons and shows the model's outstanding amount as a formatted price.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import ai.galtenor.feedbackagent.ui.ClickDispatcher
import ai.galtenor.feedbackagent.ui.SwitchingClickListener
import com.alsabex.selfcare.util.UnitFormatter
import app.credit.CreditCapModel

class PayCreditCapCreditCapObserver(
    private val fragment: CreditCapDialogFragment,
) : (CreditCapModel) -> Unit {

    /**
     * A View keeps a single click listener, so each new emission replaces the earlier listeners
     * instead of adding more.
     */
    override fun invoke(creditCap: CreditCapModel) {
        fragment.binding.dismissButton.setOnClickListener(ClickDispatcher(fragment, 10))
        fragment.binding.totalCostView.text = UnitFormatter.formatPrice(fragment.context, creditCap.outstandingAmount)

        val ctaButton = fragment.binding.ctaButton

		ctaButton.setOnClickListener(SwitchingClickListener(15, fragment, ctaButton))
    }
}
