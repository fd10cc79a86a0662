/*
 * Describes one plan setting add-on as Gson reads it from JSON: its setting name and value, price,
 * popup texts and button, and the popups tied to a purchase succeeding or failing.
 */
package com.alsabex.api.model.settings

import app.analytics.model.BaseAnalyticsModel
import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null;
 * note that the JSON key purchase_status is read into updateStatus.
 */
data class PlanSettingAddon(
    @SerializedName("id") val id: String? = null,
    @SerializedName("popup_subtitle") val popupSubtitle: String? = null,
    @SerializedName("recipient_sin") val recipientSin: String? = null,
    @SerializedName("setting_value") val settingValue: String? = null,
    @SerializedName("setting_name") val settingName: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("price") val price: String? = null,
    @SerializedName("popup_description") val popupDescription: String? = null,
    @SerializedName("popup_footer") val popupFooter: String? = null,
    @SerializedName("product_action") val productAction: String? = null,
    @SerializedName("popup_button") val popupButton: PopupButton? = null,
    @SerializedName("popup_title") val popupTitle: String? = null,
    @SerializedName("purchase_status") val updateStatus: UpdateStatus? = null) : BaseAnalyticsModel(), Serializable {
    data class PopupButton(@SerializedName("title") val title: String? = null) : BaseAnalyticsModel(), Serializable

    /**
     * Holds separate payloads for the success and failure outcomes of a purchase, and either may
     * be null.
     */
    data class UpdateStatus(@SerializedName("purchase_success") val purchaseSuccess: PurchaseSuccessFailure? = null, @SerializedName("purchase_failure") val purchaseFailure: PurchaseSuccessFailure? = null) : BaseAnalyticsModel(), Serializable

    /**
     * Wraps the Action.Popup linked to one purchase outcome.
     */
    data class PurchaseSuccessFailure(@SerializedName("popup") val popup: Action.Popup? = null) : BaseAnalyticsModel(), Serializable
}
