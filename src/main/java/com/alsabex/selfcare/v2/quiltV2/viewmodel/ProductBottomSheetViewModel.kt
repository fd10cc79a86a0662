package com.alsabex.selfcare.v2.quiltV2.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alsabex.api.model.shop.ProductOrderPriceInfo
import com.alsabex.api.model.shop.ProductPopup
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the bottom sheet's price, promo and payment-button state; the handler classes in this
 * package write into these fields.
 */
class ProductBottomSheetViewModel(application: Application) :
    SubscriptionControlViewModel(application) {

    val disposables = CompositeDisposable()

    val mutableAmountInfo = MutableLiveData<ProductOrderPriceInfo>()
    val mutableButtonMeta = MutableLiveData<ProductPopup.Button.Meta>()
    /**
     * Each entry pairs a promo's origin with the code or title shown for it.
     */
    val mutablePromoList = MutableLiveData<List<Pair<PromoType, String>>>()

    /**
     * Set true once a payment request succeeds; set false when the purchase ends, either way.
     */
    val mutableStatusList = MutableLiveData<Boolean>()

    val selectedPromoList = MutableLiveData<List<String>>()
    val mutableManualPromoList = MutableLiveData<Boolean>()

    enum class ProductStartType {
        START_NOW,
        START_LATER,
    }

    /**
     * value must equal the "payment_status" string exactly, since matching is case-sensitive.
     */
    enum class TransactionStatus(val value: String) {
        SUCCESS("SUCCESS"),
        CREATED("CREATED"),
        PENDING("PENDING"),
        FAILURE("FAILURE")
    }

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
