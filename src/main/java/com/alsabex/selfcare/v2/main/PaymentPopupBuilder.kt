/*
 * Copies a PaymentPopup into PayoutBillInfo in place: title, description and footer are localized,
 * price becomes the subtitle and paymentIds become the items.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.api.model.common.Action
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.PayoutBillInfo

class PaymentPopupBuilder(private val popup: Action.PaymentPopup) : Function1<PayoutBillInfo, Unit> {
    override fun invoke(info: PayoutBillInfo) {
        with(info) {
            title = popup.popupTitle.localize()
            subtitle = popup.price
            description = popup.popupDescription.localize()
            footer = popup.popupFooter.localize()
            items = popup.paymentIds
            // note is null when popupButton or its buttonTitle is null.
            note = popup.popupButton?.buttonTitle?.localize()
        }
    }
}
