/*
 * Reads payment_status from a transaction-status response and acts on it. CREATED and PENDING
 * start another delayed status query through onTransactionStatus, so this handler runs again for
 * each query. SUCCESS refreshes the dashboard and ends the flow, or, for the third_party_voucher
 * service type, first fetches the user's rewards; both cases log a successful purchase. FAILURE,
 * unknown or missing statuses and a null body are failures.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.selfcare.util.RetryTransformer
import com.alsabex.selfcare.util.UiUtils2 as RxUtils
import com.alsabex.selfcare.v2.dashboard.reward.model.UserRewards
import com.alsabex.selfcare.v2.quiltV2.view.DispatchingCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject

internal class TransactionStatusHandler(
    private val viewModel: ProductBottomSheetViewModel,
    private val transactionId: String,
    private val orderRef: String,
    private val serviceType: String,
    private val productType: String
) : (ResponseBody?) -> Unit {
    override fun invoke(responseBody: ResponseBody?) {
        if (responseBody != null) {
            // The body is read once with string(). A missing payment_status key becomes an empty
            // string, which matches no status and ends as a failure.
            val status = JSONObject(responseBody.string()).let { body ->
                if (body.has("payment_status")) body.getString(
                    "payment_status"
                ) else ""
            }.let { value -> ProductBottomSheetViewModel.TransactionStatus.entries.find { it.value == value } }
            when(status) {
                // the transaction is not final yet, so its status is queried again
                ProductBottomSheetViewModel.TransactionStatus.CREATED,
                ProductBottomSheetViewModel.TransactionStatus.PENDING -> {
                    viewModel.onTransactionStatus(
                        false, transactionId, orderRef, serviceType, productType
                    )
                }
                ProductBottomSheetViewModel.TransactionStatus.SUCCESS -> {
                    if (serviceType == "third_party_voucher") {
                        var accountId = viewModel.multiLinePreferences.accountId
                        // The rewards request goes through RetryTransformer; its result goes to
                        // the user-rewards handlers, which end the status flow.
                        val single = viewModel.rewardRepository.rewardsApi.userRewards(
                            accountId, orderRef
                        ).compose(RetryTransformer(1L, 2)).cast(UserRewards::class.java)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())

                        val addedConsumer = ConsumerSingleObserver<UserRewards>(
                            DispatchingCallback(26, UserRewardsSuccessHandler(viewModel)),
                            DispatchingCallback(27, UserRewardsErrorHandler(viewModel))
                        )
                        single.subscribe(addedConsumer)
                        // Added to the view model's disposables so the rewards request is
                        // cancelled with them.
                        RxUtils.addDisposable(viewModel.disposables, addedConsumer)
                    } else {
                        // The pages reload while the sheet is still open, so the shop lists the add-on bought.
                        viewModel.dashboardRefresh.value = Unit
                        viewModel.postSuccess(QuiltIdleState)
                        viewModel.mutableStatusList.value = false
                    }
                    // Logged as soon as SUCCESS arrives, before any voucher rewards come back.
                    viewModel.trackPurchaseResult(true, orderRef)
                }
                else -> {
                    // FAILURE, unknown values and a missing status all land here, and the failure
                    // is logged without an order id.
                    viewModel.postError(Throwable()); viewModel.trackPurchaseResult(
                    false,
                    "")
                    viewModel.mutableStatusList.value = false
                }
            }
        } else {
            viewModel.postError(Throwable())
            viewModel.trackPurchaseResult(false, "")
            viewModel.mutableStatusList.value = false
        }
    }
}
