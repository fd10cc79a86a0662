/*
 * Holds the state of a product bottom sheet and runs its purchase, unsubscribe, promo, start-date
 * and renewal flows. setProduct stores the popup, decides the button state and, for subscribe
 * buttons, requests an order preview. onEvent dispatches each QuiltEvent to a preview, consent,
 * subscribe, cancel or renewal request. Each request runs on the io scheduler and delivers on the
 * main thread, mostly to a small handler class. Requests started here stay in disposables4 until
 * onCleared. The handlers write back through the public LiveData fields and postSuccess/postError,
 * so this class and the handlers share that state.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alsabex.api.model.shop.ProductOrderPriceInfo
import com.alsabex.api.model.shop.ProductOrderPreviewRequest
import com.alsabex.api.model.shop.ProductOrderPreviewResponse
import com.alsabex.api.model.shop.ProductPopup
import com.alsabex.api.model.subscription.AddonSubscriptionRequest
import com.alsabex.api.model.subscription.AutoRenewalRequest
import com.alsabex.api.model.subscription.UnsubscriptionRequest
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.util.addDisposable
import com.alsabex.selfcare.util.reformatDate
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.v2.quiltV2.view.DispatchingCallback
import com.alsabex.selfcare.v2.consent.modal.ConsentMethodType
import com.alsabex.selfcare.v2.consent.modal.ConsentRequest
import com.alsabex.selfcare.v2.consent.modal.ConsentType
import com.alsabex.selfcare.v2.dashboard.reward.RewardApiHolder
import com.alsabex.selfcare.v2.shop.util.ConsentTracker
import preferences.GlobalConfigPreferences
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.analytics3.EventTracker
import app.analytics3.FirebaseEventTracker
import consent.ConsentRepository
import ui.state.BaseEventViewModel
import subscription.SubscriptionRepository
import com.alsabex.selfcare.v2.shop.util.ProductConsentState
import com.alsabex.selfcare.v2.shop.util.UserConsentState
import org.koin.java.KoinJavaComponent
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class ProductBottomSheetViewModel constructor(
    val subscriptionRepository: SubscriptionRepository,
    val rewardRepository: RewardApiHolder,
    private val consentRepository: ConsentRepository,
    val globalConfigPreferences: GlobalConfigPreferences,
    val multiLinePreferences: MultiLinePreferences
) : BaseEventViewModel<QuiltEvent>() {
    /**
     * Holds every subscription started in this class; disposing it in onCleared stops responses
     * from reaching a cleared view model.
     */
    private val disposables4 = CompositeDisposable()
    /**
     * Taken from the popup's button in setProduct; through isSubscribeAction it decides whether
     * purchases and the initial preview are allowed.
     */
    var selectedButtonType: ProductPopup.Button.Type = ProductPopup.Button.Type.UNDEFINED
        private set
    private val mutableProductPopup: MutableLiveData<ProductPopup> = MutableLiveData()
    val productPopup: LiveData<ProductPopup> = mutableProductPopup
    /**
     * Button metadata set from outside this class. Its productId is the product previewed, and its
     * payment fields fill the payment request.
     */
    val mutableButtonMeta = MutableLiveData<ProductPopup.Button.Meta>()
    /**
     * Written by setProduct with the list price and by PreviewPurchaseSuccessHandler with the
     * previewed prices.
     */
    val mutableAmountInfo: MutableLiveData<ProductOrderPriceInfo> = MutableLiveData()
    val amountInfo: LiveData<ProductOrderPriceInfo> = mutableAmountInfo
    /**
     * Promos of the last preview as (type, name) pairs, manual first; PromoListEvent and
     * PromoUpdateEvent build the next preview request from it.
     */
    val mutablePromoList = MutableLiveData<List<Pair<PromoType, String>>>()
    val promoList: LiveData<List<Pair<PromoType, String>>> = mutablePromoList
    /**
     * Entered codes that were not already auto promos; the preview handler uses it to tell manual
     * promos from auto ones.
     */
    val selectedPromoList = MutableLiveData<List<String>>()
    /**
     * True when an entered promo code was not applied by the last preview.
     */
    val mutableManualPromoList = MutableLiveData<Boolean>()
    val manualPromoList: LiveData<Boolean> = mutableManualPromoList
    /**
     * True while a payment's transaction status is being followed; the handlers set it to false
     * when the purchase flow ends in success or failure.
     */
    val mutableStatusList = MutableLiveData<Boolean>()
    val statusList: LiveData<Boolean> = mutableStatusList
    val startTypeLiveData = MutableLiveData<ProductStartType>()
    /**
     * The chosen validity dates and the flag from computeEndDate; requestSubscribe sends the dates
     * as START_DATE and END_DATE properties.
     */
    val startDateLiveData = MutableLiveData<Date>()
    val endDateLiveData = MutableLiveData<Date>()
    val autoRenewLiveData = MutableLiveData<Boolean>()
    /**
     * Product and user consent states. Both the button state and PurchaseRequestEvent refuse a
     * subscribe when approval is needed and the user state is at or below Denied.
     */
    val consentTracker = ConsentTracker()
    private var initialized = true
    /**
     * Koin's inject returns a Lazy, so these dependencies are resolved on the first access of
     * value.
     */
    private val analyticsTracker = KoinJavaComponent.inject<FirebaseEventTracker>(FirebaseEventTracker::class.java)
    val appsFlyerTracker = KoinJavaComponent.inject<EventTracker>(EventTracker::class.java)
    private val userPreferences = KoinJavaComponent.inject<CredentialsPreferences>(CredentialsPreferences::class.java)
    /**
     * Reported as currency_value in successful purchase events, as an empty string when unset.
     */
    private val currencyValue = MutableLiveData<String>()
    /**
     * Service type the preview handler compares against before storing OTT analytics fields.
     */
    val thirdPartySource = "third_party"
    /**
     * OTT fields from the preview, kept in insertion order and added to the AppsFlyer parameters
     * of trackPurchaseResult when not empty.
     */
    val extraAnalyticsParams = LinkedHashMap<String, String>()

    /**
     * Wait in seconds before a repeated transaction status query.
     */
    private val retryDelaySeconds = 5L

    // The sheet's state besides the popup, its prices and promos, as ProductPopupFragment observes it.
    val uiEnabled = MutableLiveData<Boolean>()
    var isUiEnabled = true
    val primaryButtonState = MutableLiveData<PrimaryButtonUiState>()
    /**
     * Set by the transaction status handler after a successful purchase that is not a third-party
     * voucher.
     */
    val dashboardRefresh = MutableLiveData<Unit>()
    val benefitsRefresh = MutableLiveData<Unit>()
    val dialogMessage = MutableLiveData<String>()
    val navigateToDashboard = MutableLiveData<Unit>()
    val action = MutableLiveData<Action>()

    /** The plain terms show only when the popup has them. */
    fun shouldShowTerms() = productPopup.value?.terms != null

    /** Recomputes the validity from the chosen start date (today when none was chosen). */
    fun onChangeDurationClicked() = onEvent(StartDateEvent(startDateLiveData.value ?: Date()))

    /**
     * Queries a transaction's payment status and hands the body to TransactionStatusHandler. For
     * CREATED or PENDING, the handler calls this again with immediate false, so queries repeat
     * every retryDelaySeconds until another status or an error. The timer delays the subscription
     * itself, so no request is sent before it fires. Callers pass the service type and product
     * type as productId and productName.
     */
    fun onTransactionStatus(
        immediate: Boolean,
        transactionId: String,
        orderId: String,
        productId: String,
        productName: String
    ) {
        // the status check waits retryDelaySeconds unless it is requested immediately
        val disposable = subscriptionRepository.getTransactionStatus(transactionId)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { initialized = false }
            .delaySubscription(
                Observable.timer(
                    if (immediate) 0L else retryDelaySeconds,
                    TimeUnit.SECONDS,
                    AndroidSchedulers.mainThread()
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DispatchingCallback(24, TransactionStatusHandler(this, transactionId, orderId, productId, productName)),
                DispatchingCallback(25, TransactionStatusErrorHandler(this))
            )
        disposables4.addDisposable(disposable)
    }

    internal fun trackPurchaseResult(isSuccess: Boolean, orderId: String) {
        // The product id is empty when no popup or button meta is set.
        val productId = productPopup.value?.button?.meta?.productId ?: ""
        val eventName = if (isSuccess) "in_app_purchase_completed" else "in_app_purchase_failed"
        // Failure events carry only the order id and product id. Success adds the currency value
        // and the currency_code setting, which defaults to SGD.
        val params = if (!isSuccess) {
            hashMapOf("order_id" to orderId, "Product_ID" to productId)
        } else {
            hashMapOf(
                "order_id" to orderId,
                "Product_ID" to productId,
                "currency_value" to (currencyValue.value ?: ""),
                "currency_name" to globalConfigPreferences.getStringOrDefault("currency_code", "SGD")
            )
        }
        analyticsTracker.value.logFirebaseEvent(eventName, "shop_page", params)
        val appsFlyerParams = LinkedHashMap<String, String>()
        appsFlyerParams["af_content_id"] = productId
        appsFlyerParams["cxu_id"] = userPreferences.value.userId
        // Values read from the current popup are turned into text with toString.
        appsFlyerParams["product_type"] = productPopup.value?.button?.meta?.purchaseType.toString()
        appsFlyerParams["product_name"] = productPopup.value?.title.toString()
        appsFlyerParams["af_price"] = productPopup.value?.amount?.price.toString()
        if (extraAnalyticsParams.isNotEmpty()) {
            appsFlyerParams.putAll(extraAnalyticsParams)
        }
        if (isSuccess) {
            EventTracker.logAppsFlyerEvent("af_purchase", HashMap(appsFlyerParams))
        } else {
            EventTracker.logAppsFlyerEvent("purchase_payment_failed", HashMap(appsFlyerParams))
        }
    }

    /**
     * Adds days to the start date. For fixed periods that date is returned with false. Otherwise
     * it is capped at 23:59 on the last day of the current month, and the flag is true only when
     * the cap applied. Example, with today in January: start 20 Jan plus 30 days gives 19 Feb,
     * which is past 31 Jan 23:59, so the result is (31 Jan 23:59, true).
     */
    fun computeEndDate(startDate: Date, days: Int, isFixedPeriod: Boolean): Pair<Date, Boolean> {
        val calendar = Calendar.getInstance()
        calendar.time = startDate
        calendar.add(Calendar.DATE, days)
        val endDate = calendar.time
        if (isFixedPeriod) {
            return Pair(endDate, false)
        }
        // the end date is capped at the last day of the current month, 23:59
        val monthEnd = Calendar.getInstance()
        monthEnd.time = Date()
        // Moving to next month, setting day 1 and stepping back one day lands on this month's last
        // day for any month length; seconds keep their current value.
        monthEnd.add(Calendar.MONTH, 1)
        monthEnd.set(Calendar.DATE, 1)
        monthEnd.add(Calendar.DATE, -1)
        monthEnd.set(Calendar.HOUR_OF_DAY, 23)
        monthEnd.set(Calendar.MINUTE, 59)
        val lastDate = monthEnd.time
        return if (endDate > lastDate) {
            Pair(lastDate, true)
        } else {
            Pair(endDate, false)
        }
    }

    /**
     * Returns, in item order, the discounts of every item the predicate accepts; items with null
     * itemDiscounts add nothing. Example: two matching items with [a] and [b, c] give [a, b, c].
     */
    fun collectSubItems(
        items: List<ProductOrderPreviewResponse.Item>,
        predicate: (ProductOrderPreviewResponse.Item) -> Boolean
    ) = items.filter(predicate).filter { it.itemDiscounts != null }.flatMap { it.itemDiscounts!! }

    /**
     * Stops pending requests started here so their handlers no longer write to this view model.
     */
    override fun onCleared() {
        disposables4.dispose()
        super.onCleared()
    }

    /**
     * True only for SUBSCRIBE and SUBSCRIBE_AND_REDIRECT buttons.
     */
    private val isSubscribeAction: Boolean
        get() = when (selectedButtonType) {
            ProductPopup.Button.Type.SUBSCRIBE -> true
            ProductPopup.Button.Type.SUBSCRIBE_AND_REDIRECT -> true
            else -> false
        }
    /**
     * The number of places comes from the currency_fractional_format_long setting, 2 by default,
     * and is formatted in the default locale. Example: 12.5 gives 12.50 with 2 places; with 0 or
     * fewer places roundToInt gives 13.
     */
    fun formatPrice(amount: Double): String {
        var decimalPlaces =
            globalConfigPreferences.getIntOrDefault("currency_fractional_format_long", 2)
        return if (decimalPlaces > 0) {
            String.format("%." + decimalPlaces + "f", amount)
        } else {
            amount.roundToInt().toString()
        }
    }

    /**
     * UNSUBSCRIBE buttons are always enabled. Subscribe buttons are disabled while the product
     * needs approval and the user consent state is Denied or lower. Other types get Default, and a
     * missing popup or button gives SubscribeDisabled.
     */
    fun getPrimaryButtonUiState(): PrimaryButtonUiState {
        return productPopup.value?.button?.let { button ->
            when (button.type) {
                ProductPopup.Button.Type.UNSUBSCRIBE -> PrimaryButtonUiState.UnSubscribeEnabled
                ProductPopup.Button.Type.SUBSCRIBE, ProductPopup.Button.Type.SUBSCRIBE_AND_REDIRECT -> {
                    if (consentTracker.productConsentState == ProductConsentState.NeedApproval &&
                        consentTracker.userConsentState.state <= UserConsentState.Denied.state
                    ) {
                        PrimaryButtonUiState.SubscribeDisabled
                    } else {
                        PrimaryButtonUiState.SubscribeEnabled
                    }
                }
                else -> PrimaryButtonUiState.Default
            }
        } ?: PrimaryButtonUiState.SubscribeDisabled
    }

    /**
     * Dispatches a QuiltEvent; event types not listed below do nothing.
     */
    fun onEvent(action: QuiltEvent) {
        when (action) {
            is PurchaseRequestEvent -> {
                // A purchase is refused with an error unless the current button is a subscribe
                // button.
                if (!isSubscribeAction) {
                    postError(IllegalArgumentException())
                    return
                }
                // The same consent rule as getPrimaryButtonUiState, so a purchase cannot go
                // through while the button would be disabled.
                if (consentTracker.productConsentState == ProductConsentState.NeedApproval &&
                    consentTracker.productConsentState == ProductConsentState.NeedApproval &&
                    consentTracker.userConsentState.state <= UserConsentState.Denied.state
                ) {
                    postError(IllegalArgumentException())
                    return
                }
                // With terms or product T&C, the product-purchase consent is submitted first, and
                // the subscription is requested only after that succeeds. A consent failure posts
                // the error and sends no subscription. The checkbox method wins when both are
                // present.
                if (mutableProductPopup.value?.terms != null || mutableProductPopup.value?.productTnC != null) {
                    mutableProductPopup.value?.let { productPopup ->
                        val method = if (productPopup.productTnC != null) {
                            ConsentMethodType.CHECKBOX.state
                        } else {
                            if (productPopup.terms != null) {
                                ConsentMethodType.IMPLICIT.state
                            } else {
                                ""
                            }
                        }
                        val disposable = consentRepository
                            .submitConsent(
                                ConsentRequest(
                                    2,
                                    ConsentType.PRODUCT_PURCHASE.type,
                                    ConsentType.PRODUCT_PURCHASE.subType,
                                    action.productId,
                                    method
                                )
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    requestSubscribe(action)
                                },
                                {
                                    postError(it)
                                }
                            )
                        disposables4.addDisposable(disposable)
                    }
                } else {
                    requestSubscribe(action)
                }
            }

            is TelcoProductEvent -> {
                // Cancels the one product for the given account and telco line; on success
                // UnsubscribeSuccessHandler posts the loading state.
                val subDetail = UnsubscriptionRequest.SubscriptionDetail(action.productId)
                val disposable = subscriptionRepository.cancelSubscription(
                    UnsubscriptionRequest(
                        accountId = action.userId,
                        telcoSin = action.telcoSin,
                        subscriptions = listOf(subDetail)
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { initialized = false }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        DispatchingCallback(23, UnsubscribeSuccessHandler(this)),
                        DispatchingCallback(24, UnsubscribeErrorHandler(this))
                    )
                disposables4.addDisposable(disposable)
            }

            is StartDateEvent -> {
                // A popup without validity gives 0 days, so the end date equals the start date
                // before any cap.
                val days = mutableProductPopup.value?.validity?.range ?: 0
                // canExceedMonth is passed as isFixedPeriod, so only such popups skip the
                // month-end cap; the cap flag is posted to autoRenewLiveData.
                val isFixedPeriod = mutableProductPopup.value?.validity?.canExceedMonth ?: false
                val calculatedEndDate = computeEndDate(action.startDate, days, isFixedPeriod)
                startDateLiveData.postValue(action.startDate)
                endDateLiveData.postValue(calculatedEndDate.first)
                autoRenewLiveData.postValue(calculatedEndDate.second)
            }

            is ProductSelectedEvent -> {
                // Previews the product with no promo codes.
                previewOrder(action.productId, null)
            }

            is PromoListEvent -> {
                // An empty code list is posted as an error, and no preview is sent.
                if (action.promos.isEmpty()) {
                    postError(IllegalArgumentException())
                } else {
                    val consolidatedList = mutableListOf<String>()
                    // The preview gets the current manual promos plus the new codes.
                    // selectedPromoList keeps the manual promos and the new codes that are not already
                    // auto promos.
                    consolidatedList.addAll(mutablePromoList.value?.filter { it.first == PromoType.Manual }?.map { it.second } ?: emptyList())
                    consolidatedList.addAll(action.promos)
                    val knownPromos = mutablePromoList.value?.filter { it.first == PromoType.Auto }?.map { it.second } ?: emptyList()
                    // Example: manual [A], new [B, C] and auto [C] send the preview [A, B, C] and
                    // leave selectedPromoList as [A, B].
                    selectedPromoList.value = consolidatedList.filter { !knownPromos.contains(it) }
                    previewOrder(mutableButtonMeta.value?.productId ?: "", consolidatedList.toList())
                }
            }

            is PromoUpdateEvent -> {
                // Removes the given codes from the current manual promos and previews again.
                // Matching is exact and case-sensitive. Example: manual [A, B] with [B] removed
                // sends [A].
                val selectedPromo = mutableListOf<String>()
                selectedPromo.addAll(mutablePromoList.value?.filter { it.first == PromoType.Manual }?.map { it.second } ?: emptyList())
                selectedPromo.toList()
                selectedPromo.removeAll(action.promos)
                previewOrder(mutableButtonMeta.value?.productId ?: "", selectedPromo)
            }

            is AddonPurchaseEvent -> {
                // Changes auto-renewal of an existing subscription and posts the raw result as the
                // success value.
                val autoRenewalRequest = AutoRenewalRequest(autoRenew = action.autoRenew)
                val renewSubscriptionObservable =
                    subscriptionRepository.renewSubscription(action.subscriptionId, autoRenewalRequest)
                val disposable = renewSubscriptionObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            postSuccess(it)
                        },
                        {
                            postError(it)
                        }
                    )
                disposables4.addDisposable(disposable)
            }
        }
    }

    /**
     * Requests a price preview for one product on the selected telco line, with promoPacks as the
     * codes. PreviewPurchaseSuccessHandler takes the result and updates prices and promo lists. It
     * gets the codes too, so it can flag codes that were not applied.
     */
    fun previewOrder(productId: String, promoPacks: List<String>?) {
        val selectedTelco = multiLinePreferences.getSelectedTelcoName()
        val previewRequest = ProductOrderPreviewRequest(
            items = listOf(ProductOrderPreviewRequest.Item(productId)),
            promos = promoPacks?.toList(),
            serviceAccount = selectedTelco
        )
        val disposable = rewardRepository.rewardsApi.previewOrder(previewRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { initialized = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DispatchingCallback(16, PreviewPurchaseSuccessHandler(this, productId, promoPacks)),
                DispatchingCallback(17, PreviewPurchaseErrorHandler(this))
            )
        disposables4.addDisposable(disposable)
    }

    /**
     * Builds and sends the add-on subscription request. RequestSubscribeSuccessHandler then
     * continues with payment, a third-party hand-off or the final result.
     */
    fun requestSubscribe(event: PurchaseRequestEvent) {
        val metadata = ArrayList<AddonSubscriptionRequest.AddonMeta>()
        mutableButtonMeta.value?.let {
            val changeFrom = it.existingProductId
            // A non-empty existing product id marks the order as a change from that product.
            if (changeFrom != null && changeFrom.length > 0) {
                metadata.add(AddonSubscriptionRequest.AddonMeta("CHANGE_FROM", changeFrom))
            }
        }
        val startDate = startDateLiveData.value
        val endDate = endDateLiveData.value
        // Chosen validity dates take precedence and are sent as dd-MM-yyyy in the English locale.
        // Without them, a START_LATER product sends the popup's start date converted from
        // dd/MM/yyyy.
        if (startDate != null && endDate != null) {
            val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val startDateText = formatter.format(startDate)
            metadata.add(AddonSubscriptionRequest.AddonMeta("START_DATE", startDateText))
            val endDateText = formatter.format(endDate)
            metadata.add(AddonSubscriptionRequest.AddonMeta("END_DATE", endDateText))
        } else if (startTypeLiveData.value == ProductStartType.START_LATER) {
            mutableProductPopup.value?.startInfo?.date?.let { date ->
                val activationDate = reformatDate("dd/MM/yyyy", "dd-MM-yyyy", date)
                metadata.add(AddonSubscriptionRequest.AddonMeta("START_DATE", activationDate))
            }
        }
        val addon = AddonSubscriptionRequest.Addon(
            type = event.productType,
            sku = event.productId,
            properties = metadata,
            autoRenew = event.autoRenew
        )
        val telcoId = multiLinePreferences.getSelectedTelcoName()
        val addonRequest = AddonSubscriptionRequest(
            userDetails = event.userDetails,
            items = listOf(addon),
            referralCodes = event.promos,
            serviceAccount = telcoId
        )
        val disposable = subscriptionRepository.activateSubscription(addonRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { initialized = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                DispatchingCallback(18, RequestSubscribeSuccessHandler(this, event)),
                DispatchingCallback(19, RequestSubscribeErrorHandler(this))
            )
        disposables4.addDisposable(disposable)
    }

    /**
     * Stores the popup and computes the button state. For subscribe buttons it shows the list
     * price as both original and discounted cost, then previews the product from
     * mutableButtonMeta. When that meta is unset, an empty id is previewed.
     */
    fun setProduct(product: ProductPopup) {
        selectedButtonType = product.button?.type ?: ProductPopup.Button.Type.UNDEFINED
        mutableProductPopup.value = product
        primaryButtonState.value = getPrimaryButtonUiState()
        if (isSubscribeAction) {
            product.amount?.let { amountInfo ->
                val costInfo = ProductOrderPreviewResponse.Item.CostInfo(
                    amountInfo.price?.toDouble() ?: 0.0,
                    amountInfo.prefix ?: ""
                )
                mutableAmountInfo.postValue(ProductOrderPriceInfo(costInfo, costInfo))
            }
            onEvent(ProductSelectedEvent(mutableButtonMeta.value?.productId ?: ""))
        }
        // Product T&C need explicit approval and plain terms do not; with neither, the consent
        // state is left as it was.
        if (product.productTnC != null) {
            consentTracker.updateProductState(ProductConsentState.NeedApproval)
        } else if (product.terms != null) {
            consentTracker.updateProductState(ProductConsentState.ApprovalNotNeed)
        }
    }

    enum class ProductStartType {
        START_NOW,
        START_LATER,
    }

    /**
     * Matched exactly against payment_status in TransactionStatusHandler; any other text is
     * handled there as a failure.
     */
    enum class TransactionStatus(val value: String) {
        SUCCESS("SUCCESS"),
        CREATED("CREATED"),
        PENDING("PENDING"),
        FAILURE("FAILURE")
    }

    /**
     * Manual promos are codes found in selectedPromoList; every other discount is Auto.
     */
    enum class PromoType {
        Auto,
        Manual
    }

    enum class PrimaryButtonUiState {
        Loading,
        SubscribeEnabled,
        SubscribeDisabled,
        UnSubscribeEnabled,
        Default
    }
}
