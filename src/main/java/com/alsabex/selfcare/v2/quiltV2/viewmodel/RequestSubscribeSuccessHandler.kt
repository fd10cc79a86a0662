/*
 * Decides what follows a created subscription order. For third-party payments it hands the order
 * reference to the caller as a PaymentResult and stops. Otherwise the upper-cased order state
 * picks the path. CREATED sends a payment request whose success starts transaction-status queries;
 * COMPLETED and PLACED end the flow as a successful purchase; any other state is a failed
 * purchase.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.api.model.payment.PaymentRequestBody
import com.alsabex.api.model.payment.PaymentRequestResponse
import com.alsabex.api.model.subscription.OrderCreateResponse
import com.alsabex.selfcare.util.UiUtils2 as RxUtils
import com.alsabex.selfcare.v2.quiltV2.view.DispatchingCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers

internal class RequestSubscribeSuccessHandler(
    private val viewModel: ProductBottomSheetViewModel,
    private val actionData: PurchaseRequestEvent
) : (OrderCreateResponse) -> Unit {
    override fun invoke(orderCreate: OrderCreateResponse) {
        val (isThirdParty, serviceRef) = actionData.paymentType
        if (isThirdParty) {
            // Without a service reference nothing is posted for a third-party payment, and the
            // flow still stops here.
            if(serviceRef != null) {
                viewModel.postSuccess(PaymentResult(serviceRef, orderCreate.orderReference))
            }
            return
        }
        when (orderCreate.state.uppercase()) {
            "CREATED" -> {
                var easyPaisaMobileAccNo: String? = null
                // The mobile account number from the payment option is sent only when longer than
                // four characters; otherwise the metadata gets null.
                val paymentRequestBody = actionData.paymentOption?.run{ easypaisaMobileAccNo?.takeIf { it.length > 4 } }.also {
                    easyPaisaMobileAccNo = it
                }.let {
                    PaymentRequestBody(
                        orderId = orderCreate.orderReference,
                        paymentMethodId = viewModel.mutableButtonMeta.value?.paymentMethodId,
                        instrumentId = viewModel.mutableButtonMeta.value?.instrumentId,
                        paymentType = viewModel.mutableButtonMeta.value?.paymentType,
                        metadata = PaymentRequestBody.Metadata(easyPaisaMobileAccNo, actionData.productId, actionData.productName)
                    )
                }
                val purchaseRequestSignal = viewModel.subscriptionRepository.paymentApi.paymentRequest(paymentRequestBody)
                    .compose(RxUtils.singleTransformer(0L)).cast(PaymentRequestResponse::class.java).subscribeOn(Schedulers.io())
                    .doOnSubscribe(DispatchingCallback(20, PaymentRequestStartHandler(viewModel))).observeOn(AndroidSchedulers.mainThread())

                // A separate ConsumerSingleObserver is built so that it can be added to the view
                // model's disposables and cancelled with them.
                val addedConsumer = ConsumerSingleObserver<PaymentRequestResponse>(
                    DispatchingCallback(21, PaymentRequestSuccessHandler(viewModel, orderCreate, actionData)),
                    DispatchingCallback(22, PaymentRequestErrorHandler(viewModel))
                )
                purchaseRequestSignal.subscribe(addedConsumer)
                RxUtils.addDisposable(viewModel.disposables, addedConsumer)
                return
            }
            "COMPLETED" -> {
                viewModel.postSuccess(QuiltIdleState)
                viewModel.trackPurchaseResult(true, orderCreate.orderReference)
                viewModel.mutableStatusList.value = false
                return
            }
            "PLACED" -> {
                viewModel.postSuccess(QuiltIdleState)
                viewModel.trackPurchaseResult(true, orderCreate.orderReference)
                viewModel.mutableStatusList.value = false
                return
            }
        }
        // Reached only for states other than CREATED, COMPLETED and PLACED; the order reference is
        // still logged with the failure.
        viewModel.postError(Throwable())
        viewModel.trackPurchaseResult(false, orderCreate.orderReference)
        viewModel.mutableStatusList.value = false
    }
}
