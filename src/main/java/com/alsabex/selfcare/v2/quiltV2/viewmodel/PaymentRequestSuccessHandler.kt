/*
 * After a payment request succeeds, starts querying the transaction status at once, using the
 * returned transaction id and the order reference. It then sets statusList to true while that
 * status flow runs.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.api.model.payment.PaymentRequestResponse
import com.alsabex.api.model.subscription.OrderCreateResponse

internal class PaymentRequestSuccessHandler(
    private val viewModel: ProductBottomSheetViewModel,
    private val data: OrderCreateResponse,
    private val actionData: PurchaseRequestEvent
) : (PaymentRequestResponse) -> Unit {
    override fun invoke(paymentRequestResponse: PaymentRequestResponse) {
        viewModel.onTransactionStatus(
            true,
            paymentRequestResponse.coreTransactionId,
            data.orderReference,
            actionData.serviceType.orEmpty(),
            actionData.productType
        )
        viewModel.mutableStatusList.value = true
    }
}
