/*
 * Drives a product bottom sheet. setProduct stores the popup, its button type and its meta, seeds
 * the price, and for subscribe buttons starts an order preview whose result fills amountInfo and
 * promoList. handleAction turns UI actions into repository calls: consent submission followed by
 * activation, cancellation, renewal, promo re-previews, and validity date computation. Each call
 * subscribes on the io scheduler, is observed on the main thread and is collected in one
 * CompositeDisposable that onCleared disposes; results leave through postEvent and failures
 * through postError. setProduct must run before purchase or promo actions, because their guards
 * and product ids read the state it stores.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alsabex.api.model.shop.OrderPriceInfo
import com.alsabex.api.model.shop.ProductOrderPreviewRequest
import com.alsabex.api.model.shop.ProductOrderPreviewResponse
import com.alsabex.api.model.shop.ProductPopup
import com.alsabex.api.model.subscription.AddonSubscriptionRequest
import com.alsabex.api.model.subscription.AutoRenewalRequest
import com.alsabex.api.model.subscription.UnsubscriptionRequest
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.util.addToComposite
import com.alsabex.selfcare.v2.consent.modal.ConsentMethodType
import com.alsabex.selfcare.v2.consent.modal.ConsentRequest
import com.alsabex.selfcare.v2.consent.modal.ConsentType
import com.alsabex.selfcare.v2.dashboard.reward.RewardApiHolder
import com.alsabex.selfcare.v2.shop.util.ConsentTracker
import preferences.GlobalConfigPreferences
import app.rx.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.analytics3.EventTracker
import app.analytics3.FirebaseEventTracker
import mb.ConsentRepository
import ui.state.BaseEventViewModel
import xc.SubscriptionRepository
import yc.ConsentTracker as ConsentTrackerAlias
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class ProductBottomSheetViewModel constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val rewardRepository: RewardApiHolder,
    private val consentRepository: ConsentRepository,
    private val globalConfigPreferences: GlobalConfigPreferences,
    private val multiLinePreferences: MultiLinePreferences
) : BaseEventViewModel<ProductAction>() {
    /**
     * Every subscription made here is added to this container, so disposing it in onCleared stops
     * any in-flight request from posting into a cleared view model.
     */
    private val disposables4 = CompositeDisposable()
    /**
     * Set only by setProduct; isSubscribeAction reads it, and so it gates both the initial preview
     * and PurchaseRequestEvent.
     */
    private var selectedButtonType: ProductPopup.Button.Type = ProductPopup.Button.Type.UNDEFINED
    private val mutableProductPopup: MutableLiveData<ProductPopup> = MutableLiveData()
    val productPopup: LiveData<ProductPopup> = mutableProductPopup
    /**
     * Holds the button meta from the current popup; the productId for promo previews is read from
     * here rather than from the action.
     */
    private val mutableButtonMeta = MutableLiveData<ProductPopup.Button.Meta>()
    private val mutableAmountInfo: MutableLiveData<OrderPriceInfo> = MutableLiveData()
    val amountInfo: LiveData<OrderPriceInfo> = mutableAmountInfo
    /**
     * Each entry pairs a promo code, or its title when the code is null, with whether it counts as
     * user-entered (Manual) or applied by the backend (Auto); rebuilt on every successful preview.
     */
    private val mutablePromoList = MutableLiveData<List<Pair<PromoType, String>>>()
    val promoList: LiveData<List<Pair<PromoType, String>>> = mutablePromoList
    /**
     * Codes the user entered in the last PromoListEvent, minus those already auto-applied;
     * previewOrder uses it to decide which returned discounts are labelled Manual.
     */
    private val selectedPromoList = MutableLiveData<List<String>>()
    private val mutableManualPromoList = MutableLiveData<List<String>>()
    val manualPromoList: LiveData<List<String>> = mutableManualPromoList
    private val mutableStatusList = MutableLiveData<List<String>>()
    val statusList: LiveData<List<String>> = mutableStatusList
    val startTypeLiveData = MutableLiveData<ProductStartType>()
    /**
     * Start and end dates are written by ValidityEvent; requestSubscribe sends them as START_DATE
     * and END_DATE only when both are set.
     */
    val startDateLiveData = MutableLiveData<Date>()
    val endDateLiveData = MutableLiveData<Date>()
    val autoRenewLiveData = MutableLiveData<Boolean>()
    /**
     * Shared consent state: setProduct marks whether the product needs approval, and both
     * getPrimaryButtonUiState and the purchase guard read it.
     */
    val consentTracker = ConsentTrackerAlias()
    private var initialized = true
    private val analyticsTracker = io.reactivex.internal.util.f_2.n0(FirebaseEventTracker::class.java)
    private val appsFlyerTracker = io.reactivex.internal.util.f_2.n0(EventTracker::class.java)
    private val userPreferences = io.reactivex.internal.util.f_2.n0(CredentialsPreferences::class.java)
    private val currencyValue = MutableLiveData<String>()
    private val thirdPartySource = "third_party"
    /**
     * Merged into the purchase event sent to appsFlyerTracker, overwriting any built-in key of the
     * same name.
     */
    private val extraAnalyticsParams = LinkedHashMap<String, String>()

    /**
     * Seconds to wait before a non-immediate transaction status check.
     */
    private val retryDelaySeconds = 5L

    /**
     * The delay is applied through delaySubscription, so the status request is not sent until the
     * timer fires: at once when immediate is true, otherwise after retryDelaySeconds.
     */
    private fun onTransactionStatus(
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
                {
                    // Each emitted status records a completed purchase for orderId.
                    trackPurchase(true, orderId)
                },
                {
                    postError(it)
                }
            )
        addToComposite(disposables4, disposable)
    }

    /**
     * Sends one purchase event to each of the two trackers. For a success the analyticsTracker
     * params also carry currency_value (empty when unset) and currency_name from config,
     * defaulting to SGD; for a failure only the order and product ids are sent.
     */
    private fun trackPurchase(isSuccess: Boolean, orderId: String) {
        val productId = productPopup.value?.button?.meta?.productId ?: ""
        val eventName = if (isSuccess) "in_app_purchase_completed" else "in_app_purchase_failed"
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
        analyticsTracker.value.logEvent(eventName, "shop_page", params)
        val appsFlyerParams = LinkedHashMap<String, String>()
        appsFlyerParams["af_content_id"] = productId
        appsFlyerParams["cxu_id"] = userPreferences.value.userId
        // Kotlin's nullable toString yields the text null when the popup, button or meta is
        // missing, so these values are never absent, only possibly "null".
        appsFlyerParams["product_type"] = productPopup.value?.button?.meta?.productType.toString()
        appsFlyerParams["product_name"] = productPopup.value?.title.toString()
        appsFlyerParams["af_price"] = productPopup.value?.amountInfo?.amount.toString()
        if (extraAnalyticsParams.isNotEmpty()) {
            appsFlyerParams.putAll(extraAnalyticsParams)
        }
        // The same appsFlyerTracker parameter map goes out under a different event name depending
        // on the outcome.
        if (isSuccess) {
            appsFlyerTracker.value.trackEvent("af_purchase", appsFlyerParams)
        } else {
            appsFlyerTracker.value.trackEvent("purchase_payment_failed", appsFlyerParams)
        }
    }

    /**
     * Adds days to startDate. A fixed-period product keeps that end date. Otherwise the end date
     * is capped at 23:59 on the last day of the current month, counted from now rather than from
     * startDate, and the flag reports whether the cap applied. Example: start on the 10th of this
     * 31-day month with 30 days gives the 9th of next month; that is past the 31st at 23:59, so
     * the result is that cap and true.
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
        // Moving forward a month, going to day 1 and stepping back one day lands on the last day
        // of the current month, whatever its length. Seconds and milliseconds keep the values from
        // now.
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
     * Keeps the items matching predicate, drops those whose subItems is null, and flattens the
     * rest into one list; empty input gives an empty list.
     */
    fun collectSubItems(
        items: List<ProductOrderPreviewResponse.Item>,
        predicate: (ProductOrderPreviewResponse.Item) -> Boolean
    ) = items.filter(predicate).filter { it.subItems != null }.flatMap { it.subItems!! }

    override fun onCleared() {
        disposables4.dispose()
        super.onCleared()
    }

    /**
     * Only the two subscribe button types count; UNSUBSCRIBE, UNDEFINED and every other type are
     * false.
     */
    private val isSubscribeAction: Boolean
        get() = when (selectedButtonType) {
            ProductPopup.Button.Type.SUBSCRIBE -> true
            ProductPopup.Button.Type.SUBSCRIBE_AND_REDIRECT -> true
            else -> false
        }
    /**
     * Uses the configured number of decimals, default 2, so 3.456 becomes "3.46" (with the default
     * locale's decimal separator). A value of 0 or less rounds to a whole number instead, so 3.5
     * becomes "4".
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
     * With no popup or no button the state is SubscribeDisabled. A subscribe button is disabled
     * only when the product needs approval and the user consent state value is at or below that of
     * Denied; any type other than UNSUBSCRIBE or the two subscribe types gets Default.
     */
    fun getPrimaryButtonUiState(): PrimaryButtonUiState {
        return productPopup.value?.button?.let { button ->
            when (button.type) {
                ProductPopup.Button.Type.UNSUBSCRIBE -> PrimaryButtonUiState.UnSubscribeEnabled
                ProductPopup.Button.Type.SUBSCRIBE, ProductPopup.Button.Type.SUBSCRIBE_AND_REDIRECT -> {
                    if (consentTracker.productConsentState == ConsentTracker.ProductConsentState.NeedApproval &&
                        consentTracker.userConsentState.state <= ConsentTracker.UserConsentState.Denied.state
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

    override fun handleAction(action: ProductAction) {
        when (action) {
            is PurchaseRequestEvent -> {
                // Purchases are rejected unless the popup given to setProduct had a subscribe
                // button type.
                if (!isSubscribeAction) {
                    postError(IllegalArgumentException())
                    return
                }
                // Mirrors the disabled check in getPrimaryButtonUiState, so a purchase that
                // reaches here while the button shows disabled is still refused.
                if (consentTracker.productConsentState == ConsentTracker.ProductConsentState.NeedApproval &&
                    consentTracker.productConsentState == ConsentTracker.ProductConsentState.NeedApproval &&
                    consentTracker.userConsentState.state <= ConsentTracker.UserConsentState.Denied.state
                ) {
                    postError(IllegalArgumentException())
                    return
                }
                // When the popup carries terms or productTnC, consent is recorded first and
                // activation waits for its success; a failed consent posts the error and no
                // subscription is requested.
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
                        addToComposite(disposables4, disposable)
                    }
                } else {
                    requestSubscribe(action)
                }
            }

            is TelcoProductEvent -> {
                // Cancels exactly one subscription for the given mobile and telco, and posts the
                // repository result as the event.
                val subDetail = UnsubscriptionRequest.SubscriptionDetail(action.subscriptionId)
                val disposable = subscriptionRepository.cancelSubscription(
                    UnsubscriptionRequest(
                        mobile = action.mobile,
                        telcoId = action.telcoId,
                        subscriptions = listOf(subDetail)
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { initialized = false }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            postEvent(it)
                        },
                        {
                            postError(it)
                        }
                    )
                addToComposite(disposables4, disposable)
            }

            is ValidityEvent -> {
                // A popup without validity gives 0 days, so the end date equals the start date
                // unless the month cap applies.
                val days = mutableProductPopup.value?.validity?.days ?: 0
                val isFixedPeriod = mutableProductPopup.value?.validity?.isFixedPeriod ?: false
                val calculatedEndDate = computeEndDate(action.startDate, days, isFixedPeriod)
                startDateLiveData.postValue(action.startDate)
                endDateLiveData.postValue(calculatedEndDate.first)
                // The second value of computeEndDate, true when the end date was capped at month
                // end, becomes the auto-renew value.
                autoRenewLiveData.postValue(calculatedEndDate.second)
            }

            is ProductSelectedEvent -> {
                previewOrder(action.productId, null)
            }

            is PromoListEvent -> {
                if (action.promos.isEmpty()) {
                    postError(IllegalArgumentException())
                } else {
                    // Example: promoList holds Manual A and Auto B, and the action brings C and B.
                    // Then consolidatedList is A, C, B; the known auto codes are B;
                    // selectedPromoList becomes A, C; and the preview is sent with A, C, B.
                    val consolidatedList = mutableListOf<String>()
                    // The preview gets the current manual promos plus the new codes.
                    // selectedPromoList keeps the manual promos and the new codes that are not already
                    // auto promos.
                    consolidatedList.addAll(mutablePromoList.value?.filter { it.first == PromoType.Manual }?.map { it.second } ?: emptyList())
                    consolidatedList.addAll(action.promos)
                    val knownPromos = mutablePromoList.value?.filter { it.first == PromoType.Auto }?.map { it.second } ?: emptyList()
                    selectedPromoList.value = consolidatedList.filter { !knownPromos.contains(it) }
                    previewOrder(mutableButtonMeta.value?.productId ?: "", consolidatedList.toList())
                }
            }

            is PromoUpdateEvent -> {
                // Removes the given codes from the current manual ones and previews with what
                // remains, so manual A, C with C removed previews with A only. selectedPromoList
                // is left as the last PromoListEvent set it.
                val selectedPromo = mutableListOf<String>()
                selectedPromo.addAll(mutablePromoList.value?.filter { it.first == PromoType.Manual }?.map { it.second } ?: emptyList())
                selectedPromo.toList()
                selectedPromo.removeAll(action.promos)
                previewOrder(mutableButtonMeta.value?.productId ?: "", selectedPromo)
            }

            is AddonPurchaseEvent -> {
                // Sets the auto-renew flag on an existing subscription and posts the repository
                // result as the event.
                val autoRenewalRequest = AutoRenewalRequest(enabled = action.autoRenew)
                val renewSubscriptionObservable =
                    subscriptionRepository.renewSubscription(action.subscriptionId, autoRenewalRequest)
                val disposable = renewSubscriptionObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            postEvent(it)
                        },
                        {
                            postError(it)
                        }
                    )
                addToComposite(disposables4, disposable)
            }
        }
    }

    /**
     * Asks for a price preview of one product with the selected telco. A null promoPacks is sent
     * as null; otherwise a copy of the list is sent.
     */
    fun previewOrder(productId: String, promoPacks: List<String>?) {
        val selectedTelco = multiLinePreferences.getSelectedTelcoName()
        val previewRequest = ProductOrderPreviewRequest(
            items = listOf(ProductOrderPreviewRequest.Item(productId)),
            promoSrc = promoPacks?.toList(),
            telcoId = selectedTelco
        )
        val disposable = rewardRepository.previewOrder(previewRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { initialized = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    mutableAmountInfo.postValue(data.toOrderPriceInfo())
                    // The items' and the order's discounts; a code entered here is listed as manual
                    mutablePromoList.value = (collectSubItems(data.items.orEmpty()) { true } + data.discounts.orEmpty()).map {
                        (if (selectedPromoList.value?.contains(it.code) == true) PromoType.Manual else PromoType.Auto) to (it.code ?: it.title.orEmpty())
                    }
                },
                {
                    postError(it)
                }
            )
        addToComposite(disposables4, disposable)
    }

    /**
     * Builds the activation request. The metadata order is CHANGE_FROM when the meta has a
     * non-empty value, then START_DATE and END_DATE. The promos, user details and auto-renew flag
     * all come from the event, not from the lists kept here.
     */
    private fun requestSubscribe(event: PurchaseRequestEvent) {
        val metadata = ArrayList<AddonSubscriptionRequest.AddonMeta>()
        mutableButtonMeta.value?.let {
            val changeFrom = it.changeFrom
            if (changeFrom != null && changeFrom.length > 0) {
                metadata.add(AddonSubscriptionRequest.AddonMeta("CHANGE_FROM", changeFrom))
            }
        }
        val startDate = startDateLiveData.value
        val endDate = endDateLiveData.value
        // Explicit dates chosen through ValidityEvent take priority. Only when either is missing
        // does a START_LATER choice fall back to the popup's own start date, converted from
        // dd/MM/yyyy to the dd-MM-yyyy pattern used here.
        if (startDate != null && endDate != null) {
            val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
            val startDateText = formatter.format(startDate)
            metadata.add(AddonSubscriptionRequest.AddonMeta("START_DATE", startDateText))
            val endDateText = formatter.format(endDate)
            metadata.add(AddonSubscriptionRequest.AddonMeta("END_DATE", endDateText))
        } else if (startTypeLiveData.value == ProductStartType.START_LATER) {
            mutableProductPopup.value?.startInfo?.date?.let { date ->
                val activationDate = com.bumptech.glide.AppUtils.reformatDate("dd/MM/yyyy", "dd-MM-yyyy", date)
                metadata.add(AddonSubscriptionRequest.AddonMeta("START_DATE", activationDate))
            }
        }
        val addon = AddonSubscriptionRequest.Addon(
            type = event.productType,
            productId = event.productId,
            meta = metadata,
            autoRenew = event.autoRenew
        )
        val telcoId = multiLinePreferences.getSelectedTelcoName()
        val addonRequest = AddonSubscriptionRequest(
            userDetails = event.userDetails,
            addons = listOf(addon),
            promoPacks = event.promos,
            telcoId = telcoId
        )
        val disposable = subscriptionRepository.activateSubscription(addonRequest)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { initialized = false }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    postEvent(it)
                },
                {
                    postError(it)
                }
            )
        addToComposite(disposables4, disposable)
    }

    /**
     * The order matters: the button type and meta are stored before isSubscribeAction is read, and
     * before the ProductSelectedEvent reads the productId from the meta.
     */
    fun setProduct(product: ProductPopup) {
        selectedButtonType = product.button?.type ?: ProductPopup.Button.Type.UNDEFINED
        mutableButtonMeta.value = product.button?.meta
        mutableProductPopup.value = product
        if (isSubscribeAction) {
            // Shows the popup's own price, used as both cost fields, until the preview result
            // replaces it; a missing amount becomes 0.0 and a missing currency becomes empty.
            product.amountInfo?.let { amountInfo ->
                val costInfo = ProductOrderPreviewResponse.Item.CostInfo(
                    amountInfo.amount?.toDouble() ?: 0.0,
                    amountInfo.currency ?: ""
                )
                mutableAmountInfo.postValue(OrderPriceInfo(costInfo, costInfo))
            }
            handleAction(ProductSelectedEvent(mutableButtonMeta.value?.productId ?: ""))
        }
        // A product T&C requires approval and plain terms do not; with neither, the tracker keeps
        // its previous product state.
        if (product.productTnC != null) {
            consentTracker.updateProductState(ConsentTracker.ProductConsentState.NeedApproval)
        } else if (product.terms != null) {
            consentTracker.updateProductState(ConsentTracker.ProductConsentState.ApprovalNotNeed)
        }
    }

}
