/*
 * Models a product popup read from JSON with Gson: text blocks, allowances, payment, price,
 * validity, terms links, dates and the buttons that act on the product. Each nested type is filled
 * from the JSON object under its annotated key, so a property can differ from its key, as when tnc
 * is read into terms. Every class implements Serializable, because Java serialization of the whole
 * tree needs each nested field type to be serializable too.
 */
package com.alsabex.api.model.shop

import app.analytics.model.BaseAnalyticsModel
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Several parameters lack defaults, so Kotlin generates no no-arg constructor and Gson fills
 * fields without running the constructor; a missing key then leaves the field null, which here
 * matches the two null defaults.
 */
data class ProductPopup(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String?,
    @SerializedName("howToUse") val howToUse: String?,
    @SerializedName("allowance") val allowance: List<Allowance>?,
    @SerializedName("payment") val payment: Payment?,
    @SerializedName("validity") val validity: ValidityInfo?,
    @SerializedName("promo") val promo: PromoInfo?,
    @SerializedName("subscription") val subscription: Subscription?,
    @SerializedName("amount") val amount: AmountInfo?,
    @SerializedName("tnc") val terms: TermsInfo?,
    @SerializedName("productTnc") val productTnC: ProductTermsInfo? = null,
    @SerializedName("learn_more") val learnMore: LearnMore?,
    @SerializedName("note") val note: Note?,
    @SerializedName("autoRenewNote") val autoRenewNote: AutoRenewNote?,
    @SerializedName("activationButtons") val activationButtons: ActivationButton?,
    @SerializedName("startInfo") val startInfo: DateInfo?,
    @SerializedName("expiryInfo") val expiryInfo: ExpiryInfo?,
    @SerializedName("button") val button : Button?,
    @SerializedName("serviceType") val serviceType: String?,
    @SerializedName("footnote") val footnote : String?
) : BaseAnalyticsModel(), Serializable {

    data class Allowance(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String?
    ) : Serializable

    data class Payment(
        @SerializedName("title") val title: String?,
        @SerializedName("paymentIconUrl") val iconUrl: String?,
        @SerializedName("cardDetails") val cardDetails: String?,
        @SerializedName("action") val action: Action?
    ) : Serializable

    /**
     * range is a non-null Int, so a missing key reads as 0, while canExceedMonth is nullable, so
     * null stays distinct from false.
     */
    data class ValidityInfo(
        @SerializedName("range") val range: Int,
        @SerializedName("canExceedMonth") val canExceedMonth: Boolean?,
        @SerializedName("warningText") val warningText: String
    ) : Serializable

    data class PromoInfo(
        @SerializedName("title") val title: String?
    ) : Serializable

    /**
     * The JSON key isSubscribed is read into enabled; showSubscription is a separate flag.
     */
    data class Subscription(
        @SerializedName("showSubscription") val showSubscription: Boolean,
        @SerializedName("isSubscribed") val enabled: Boolean
    ) : Serializable

    /**
     * price is a Float, so a JSON value such as 9.99 is stored as the nearest float, with prefix
     * and suffix kept apart from the number.
     */
    data class AmountInfo(
        @SerializedName("label") val label: String?,
        @SerializedName("price") val price: Float?,
        @SerializedName("prefix") val prefix: String?,
        @SerializedName("suffix") val suffix: String?
    ) : Serializable

    data class TermsInfo(
        @SerializedName("text") val text: String,
        @SerializedName("action") val action: Action?
    ) : Serializable

    data class ProductTermsInfo(
        @SerializedName("title") val title: String?,
        @SerializedName("action") val action: Action?
    ) : Serializable

    data class LearnMore(
        @SerializedName("title") val title: String,
        @SerializedName("action") val action: Action?
    ) : Serializable

    data class Note(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String
    ) : Serializable

    data class AutoRenewNote(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String
    ) : Serializable

    /**
     * Holds two alternative start buttons and one Meta that both share.
     */
    data class ActivationButton(
        @SerializedName("startLater") val startLater: StartNowLater,
        @SerializedName("startNow") val startNow: StartNowLater,
        @SerializedName("meta") val meta: Meta
    ) : Serializable {
        /**
         * This Meta is separate from Button.Meta, which reads the same productId and purchaseType
         * keys and adds a web view URL and payment fields.
         */
        data class Meta(
            @SerializedName("productId") val productId: String,
            @SerializedName("purchaseType") val purchaseType: String
        ) : Serializable
    }

    data class DateInfo(
        @SerializedName("label") val label: String,
        @SerializedName("date") val date: String
    ) : Serializable

    /**
     * Both ends reuse DateInfo, and the keys end and start map to endInfo and startInfo, apart
     * from the popup's own top-level startInfo.
     */
    data class ExpiryInfo(
        @SerializedName("end") val endInfo: DateInfo? = null,
        @SerializedName("start") val startInfo: DateInfo? = null
    ) : Serializable

    /**
     * Every parameter has a default, so Kotlin also generates a no-arg constructor that Gson can
     * call, and absent keys keep their null defaults.
     */
    data class Button(
        @SerializedName("buttonType") val type: Type? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("meta") val meta: Meta? = null
    ) : BaseAnalyticsModel(), Serializable {

        /**
         * Each constant except UNDEFINED is matched by its annotated string; Gson matches
         * UNDEFINED only by its own name and returns null, not UNDEFINED, for an unknown string.
         */
        enum class Type {
            @SerializedName("subscribe_redirect")
            SUBSCRIBE_AND_REDIRECT,
            @SerializedName("subscribe")
            SUBSCRIBE,
            @SerializedName("unsubscribe")
            UNSUBSCRIBE,
            @SerializedName("quit")
            QUIT,
            UNDEFINED
        }

        /**
         * The first three fields are non-null types, and the snake_case keys read payment details
         * into camelCase properties.
         */
        data class Meta(
            @SerializedName("productId")
            val productId: String,
            @SerializedName("webViewUrl")
            val webViewUrl: String,
            @SerializedName("purchaseType")
            val purchaseType: String,
            @SerializedName("existingProductId")
            val existingProductId: String? = null,
            @SerializedName("payment_method_id")
            val paymentMethodId: String? = null,
            @SerializedName("instrument_id")
            val instrumentId: String? = null,
            @SerializedName("payment_type")
            val paymentType: String? = null,
            @SerializedName("successMessage")
            val successMessage: String? = null
        ) : Serializable
    }
}
