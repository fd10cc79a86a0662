/*
 * Defines the Gson-mapped model of a server-driven action: a type string plus a Data payload whose
 * nullable fields each hold the parameters for one kind of action, keyed by JSON name. Button,
 * FullScreenBanner, QuitAndNextAction and Faq each hold an Action of their own, so actions nest
 * into trees that are parsed in a single pass. Nothing here ties a type string to a particular
 * Data field, so any number of payload fields may be set at once. Every data class implements
 * Serializable. Action, Popup, OttPopup, OttActivation and SubscriptionCutOff also extend
 * BaseAnalyticsModel.
 */
package com.alsabex.api.model.common

import android.net.Uri
import androidx.annotation.Keep
import app.analytics.model.BaseAnalyticsModel
import app.request.CancelPlanSwitchRequest
import app.roaming.RoamingCountry
import app.settings.SettingsOptionsSetRequest
import com.alsabex.api.model.common.actions.SettingsUpdate
import com.alsabex.api.model.common.actions.Toggle
import com.alsabex.api.model.common.actions.Zendesk
import com.alsabex.api.model.settings.PlanSettingAddon
import com.alsabex.api.model.shop.MultilinePopup
import com.alsabex.api.model.shop.ProductPopup
import com.alsabex.api.model.shop.Subscription
import com.alsabex.instrumentation.clevertap.model.Analytics
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * type names the action and data carries its parameters. data defaults to the shared Data.EMPTY
 * when built in Kotlin without it, but JSON with an explicit null for "data" still yields null,
 * hence the nullable type.
 */
@Keep
data class Action(
        @SerializedName("type") val type: String?,
        @SerializedName("data") val data: Data? = Data.EMPTY
) : BaseAnalyticsModel(), Serializable {

    /**
     * Holds one nullable field per action kind, each bound to its JSON key. Fields with an
     * alternate key accept either spelling when read, e.g. a payload keyed "bundle_product_popup"
     * fills productPopup exactly as "product_popup" would. popup and popupV2 share the Popup type
     * and differ only by key. reinstateAction and terminateAction are typed Any?, so Gson fills
     * them with its generic maps, lists, numbers, strings or booleans.
     */
    @Keep
    data class Data(
        @SerializedName("zendesk") val zendesk: Zendesk? = null,
        @SerializedName("web_view") val web_view: WebView? = null,
        @SerializedName("image_banner") val image_banner: ImageBanner? = null,
        @SerializedName("popup") val popup: Popup? = null,
        @SerializedName("popupV2") val popupV2: Popup? = null,
        @SerializedName("ott_popup") val ottPopup: OttPopup? = null,
        @SerializedName("deeplink") val deepLink: DeepLink? = null,
        @SerializedName("referral_share") val referralShare: ReferralShare? = null,
        @SerializedName("copy") val copy: Copy? = null,
        @SerializedName("share") val share: Share? = null,
        @SerializedName("referral_edit") val referralEdit: ReferralEdit? = null,
        @SerializedName("share_on_ig") val shareOnIG: ShareOnIG? = null,
        @SerializedName("product_purchase_popup") val productPurchasePopup: ProductPurchasePopup? = null,
        @SerializedName(value = "product_popup", alternate = ["bundle_product_popup"]) val productPopup: ProductPopup? = null,
        @SerializedName("multiline_popup") val multiLinePopup: MultilinePopup? = null,
        @SerializedName("view_roaming_country") val viewRoamingCountry: RoamingCountry? = null,
        @SerializedName("subscription") val subscription: Subscription? = null,
        @SerializedName("widget_visibility") val widgetVisibility: WidgetVisibility? = null,
        @SerializedName("full_screen_banner") val fullScreenBanner: FullScreenBanner? = null,
        @SerializedName("payment_popup") val paymentPopup: PaymentPopup? = null,
        @SerializedName("bonus_popup") val bonusPopup: BonusPopup? = null,
        @SerializedName("action_reinstate") val reinstateAction: Any? = null,
        @SerializedName("action_terminate") val terminateAction: Any? = null,
        @SerializedName("toggle") val toggle: Toggle? = null,
        @SerializedName("settings_popup") val settingPopup: PlanSettingAddon? = null,
        @SerializedName("settings_update") val settingsUpdate: SettingsUpdate? = null,
        @SerializedName("settings_options_update") val settingsOptionsUpdate: SettingsOptionsSetRequest? = null,
        @SerializedName("toggle_carrier_billing") val toggleCarrierBilling: ToggleCarrierBilling? = null,
        @SerializedName("scrollable_text_popup") val scrollableTextPopup: ScrollableTextPopup? = null,
        @SerializedName("cd_policy_update") val cdPolicyUpdate: PolicyCDData? = null,
        @SerializedName("action_cancel_pending_termination") val cancelTermination: CancelTerminationData? = null,
        @SerializedName("action_ack_deactivated_payment_method") val dismissUpdatePaymentMethod: DismissUpdatePaymentMethod? = null,
        @SerializedName("action_cancel_plan_switch") val cancelPlanSwitch: CancelPlanSwitchRequest? = null,
        @SerializedName("quit") val quit: QuitAndNextAction? = null,
        @SerializedName("scroll_to") val scrollTo: ScrollTo? = null,
        @SerializedName("quilt_nav") val quiltNav: QuiltNav? = null,
        @SerializedName("ott_activation") val ottActivation: OttActivation? = null,
        @SerializedName("redeem_reward") val redeemReward: RedeemReward? = null,
        @SerializedName("language_update") val languageUpdate: LanguageUpdate? = null,
        @SerializedName(value = "subscriptionCutOff", alternate = ["subscription_cut_off"]) val subscriptionCutOff: SubscriptionCutOff? = null,
        @SerializedName("activity_history_popup") val activityHistoryPopup: ActivityHistoryPopup? = null,
        @SerializedName("textChanged") val textChanged: TextChanged? = null,
        @SerializedName("onRedeemCardClicked") val onRedeemCardClicked: OnRedeemCardClicked? = null
    ) : Serializable {
        // Holds the shared all-null instance used as Action's default payload.
        companion object {
            /**
             * Because Data is a data class with every field defaulting to null, any Data whose
             * fields are all null equals EMPTY, so one comparison with EMPTY can stand in for a
             * null check on each field.
             */
            val EMPTY = Data()
        }
    }

    /**
     * A labelled control carrying its own Action, which is how a popup leads on to a further
     * action; backgroundColor is kept as a raw string and is not parsed here.
     */
    @Keep
    data class Button(
        @SerializedName("title") val title: String?,
        @SerializedName("action") val action: Action?,
        @SerializedName("backgroundColor") val backgroundColor: String? = null
    ) : Serializable

    /**
     * Holds up to two buttons, button and textButton, plus texts and an icon URL; every field
     * defaults to null, so any subset may be present.
     */
    @Keep
    data class Popup(
        @SerializedName("button") val button: Button? = null,
        @SerializedName("textButton") val textButton: Button? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("iconUrl") val iconUrl: String? = null,
        @SerializedName("description") val description: String? = null
    ) : BaseAnalyticsModel(), Serializable {
        /**
         * The empty companion gives Popup a Popup.Companion receiver, so factory or helper
         * extension functions can be declared on it outside this class.
         */
        companion object
    }

    /**
     * A button variant with no Action, holding only a title and an analytics payload; PaymentPopup
     * refers to it.
     */
    @Keep
    data class PopupButton(
            @SerializedName("title") val buttonTitle: String,
            @SerializedName("analytics") val analytics: Analytics?
    ) : Serializable

    /**
     * Unlike Popup, both buttons, type and expireText are non-null Kotlin types, so the payload
     * must supply them.
     */
    @Keep
    data class OttPopup(
            @SerializedName("button") val button: Button,
            @SerializedName("textButton") val textButton: Button,
            @SerializedName("title") val title: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("type") val type: String,
            @SerializedName("expireText") val expireText: String
    ) : BaseAnalyticsModel(), Serializable

    /**
     * Can embed a ShareOnIG, so a single referral action carries both the message and code and the
     * story-image data.
     */
    @Keep
    data class ReferralShare(
            @SerializedName("referral_message") val message: String? = null,
            @SerializedName("referral_code") val code: String? = null,
            @SerializedName("share_on_ig") val shareOnIG: ShareOnIG? = null
    ) : Serializable

    @Keep
    data class Copy(
            var copyImage: Uri? = null,
            val copyText: String?,
            val resultText: String?
    ) : Serializable


    /**
     * Uses the same naming rule as Copy: keys are the property names. sharableImage is a var for
     * the same reason.
     */
    @Keep
    data class Share(
        val sharableText: String? = null,
        var sharableImage: Uri? = null,
        val title: String? = null
    ) : Serializable

    /**
     * The colour and top-alignment defaults apply when the object is built in Kotlin without those
     * arguments. The colour is a hex string with no leading '#'.
     */
    @Keep
    data class ShareOnIG(
        @SerializedName("image_url") val link: String? = null,
        @SerializedName("message") val message: String? = null,
        @SerializedName("message_text_color") val message_text_color: String? = "FFFFFF",
        @SerializedName("text_top_alignment_percent") val text_top_alignment_percent: Double? = 32.55
    ) : Serializable

    /**
     * title and subtitle must be passed in Kotlin, while referralCode and fixedCode default to
     * null.
     */
    @Keep
    data class ReferralEdit(
            @SerializedName("title") val title: String?,
            @SerializedName("subtitle") val subtitle: String?,
            @SerializedName("referral_code") val referralCode: String? = null,
            @SerializedName("fixed_code") val fixedCode: String? = null

    ) : Serializable

    /**
     * Keeps request_meta as a raw string; it is not parsed here.
     */
    @Keep
    data class ProductPurchasePopup(
            @SerializedName("request_meta") val requestMeta: String?
    ) : Serializable

    /**
     * url and link are separate keys. link is a var so it can be rewritten after parsing, and
     * needsXauth defaults to false rather than null when built in Kotlin.
     */
    @Keep
    data class WebView(
            @SerializedName("url") val url: String?,
            @SerializedName("link") var link: String?,
            @SerializedName("exit_url") val exitUrl: String?,
            @SerializedName("needs_xauth") val needsXauth: Boolean? = false
    ) : Serializable {
        companion object {
            /**
             * As a const val, this string is inlined wherever it is referenced.
             */
            const val WEB_VIEW_REQ = "web_view_action_req"
        }
    }

    /**
     * Holds a deeplink string and a full-screen image URL, both nullable.
     */
    @Keep
    data class ImageBanner(
            @SerializedName("deeplink") val deeplink: String?,
            @SerializedName("fullscreen_image_url") val fullscreen_image_url: String?
    ) : Serializable

    /**
     * Pairs a nullable title with a nullable link string.
     */
    @Keep
    data class DeepLink(
            @SerializedName("title") val title: String?,
            @SerializedName("link") val link: String?
    ) : Serializable

    /**
     * id is non-null, so the payload must supply it.
     */
    @Keep
    data class WidgetVisibility(
            @SerializedName("id") val id: String
    ) : Serializable

    /**
     * The banner's tap target is a complete Action, so a banner nests actions just as Button does.
     */
    @Keep
    data class FullScreenBanner(
            @SerializedName("image_url") val imageUrl: String?,
            @SerializedName("clickable_action") val clickableAction: Action?
    ) : Serializable

    /**
     * title, price, popup_description and popup_footer are non-null and must be present.
     * popupAction, paymentIds and popupButton may be absent.
     */
    @Keep
    data class PaymentPopup(
            @SerializedName("popupAction") val popupAction: PopupAction? = null,
            @SerializedName("title") val popupTitle: String,
            @SerializedName("price") val price: String,
            @SerializedName("popup_description") val popupDescription: String,
            @SerializedName("popup_footer") val popupFooter: String,
            @SerializedName("payment_ids") val paymentIds: ArrayList<String>? = null,
            @SerializedName("popup_button") val popupButton: PopupButton?
    ) : Serializable {
        enum class PopupAction {
            @SerializedName("outstanding")
            OUTSTANDING_BILL,
            @SerializedName("credit_cap")
            CREDIT_CAP
        }
    }

    /**
     * body is typed Any?, so its shape is whatever Gson builds from the raw JSON.
     */
    @Keep
    data class ToggleCarrierBilling(
            @SerializedName("body") val body: Any?
    ) : Serializable

    /**
     * The acceptance flag is a String, not a Boolean, and defaults to "", so it must be compared
     * as text.
     */
    @Keep
    data class PolicyCDData(
            @SerializedName("isCDPolicyAccepted") var isCDPolicyAccepted: String? = ""
    ) : Serializable

    /**
     * Has the same data and type pair as Action, but with no analytics base class and no EMPTY
     * default payload.
     */
    @Keep
    data class ClickableAction(
            @SerializedName("data") val data: Data? = null,
            @SerializedName("type") val type: String? = null
    ) : Serializable

    /**
     * Every field is a var so the popup can be edited in place. title and message default to "".
     */
    @Keep
    data class ScrollableTextPopup(
            @SerializedName("action_button") var actionButton: ActionButton?,
            @SerializedName("message") var message: String? = "",
            @SerializedName("secondary_button") var secondaryButton: ActionButton?,
            @SerializedName("title") var title: String? = ""

    ) : Serializable {
        /**
         * Mirrors Action's shape: the path action.data.cd_policy_update.isCDPolicyAccepted here
         * matches the JSON path Action.data.cdPolicyUpdate.isCDPolicyAccepted, so the same JSON
         * reads either way.
         */
        data class ActionButton(
                @SerializedName("action") var action: CdPolicyUpdate?,
                @SerializedName("title") var title: String? = ""
        ) : Serializable {
            /**
             * Its defaults build the whole chain: CdPolicyUpdate() gives type "" and data =
             * PolicyData(CdPolicySettingsUpdate(isCDPolicyAccepted = "")), so the nested flag can
             * be set without null checks on an object built in Kotlin.
             */
            data class CdPolicyUpdate(
                    @SerializedName("data") var data: PolicyData? = PolicyData(),
                    @SerializedName("type") var type: String? = ""
            ) : Serializable {
                /**
                 * Binds the "cd_policy_update" key, which is the same key Data uses for
                 * cdPolicyUpdate.
                 */
                data class PolicyData(
                        @SerializedName("cd_policy_update") var cdPolicySettingsUpdate: CdPolicySettingsUpdate? = CdPolicySettingsUpdate()
                ) : Serializable {
                    /**
                     * The flag is a String defaulting to "", matching PolicyCDData.
                     */
                    data class CdPolicySettingsUpdate(
                            @SerializedName("isCDPolicyAccepted") var isCDPolicyAccepted: String? = ""
                    ) : Serializable
                }
            }
        }
    }

    /**
     * All three strings default to "", so the class also has a no-argument constructor.
     */
    @Keep
    data class CancelTerminationData(
            @SerializedName("accountNumber") var accountNumber: String = "",
            @SerializedName("effective") var effective: String = "",
            @SerializedName("statusType") var statusType: String = "",
    ) : Serializable

    /**
     * id is non-null, so the payload must supply it.
     */
    @Keep
    data class DismissUpdatePaymentMethod(
            @SerializedName("id") val id: String
    ) : Serializable

    /**
     * Pairs an id with a mandatory follow-up Action, another point where actions nest.
     */
    @Keep
    data class QuitAndNextAction(
            @SerializedName("id") val id: String,
            @SerializedName("nextAction") val nextAction: Action
    ) : Serializable

    /**
     * tag is non-null and must be present.
     */
    @Keep
    data class ScrollTo(
            @SerializedName("tag") val tag: String
    ) : Serializable

    /**
     * page_id is required, while params is an optional string-to-string map.
     */
    @Keep
    data class QuiltNav(
            @SerializedName("page_id") val pageID: String,
            @SerializedName("params") val params: HashMap<String, String>?
    ) : Serializable

    /**
     * Both ids are nullable, and the class extends BaseAnalyticsModel like Action.
     */
    @Keep
    data class OttActivation(
            @SerializedName("sub_id") val subscriptionId: String?,
            @SerializedName("prod_id") val productId: String?
    ) : BaseAnalyticsModel(), Serializable

    /**
     * rewardID is fixed at construction, while every other field is a var defaulting to null so it
     * can be filled in later; changing any of them changes equals and hashCode.
     */
    @Keep
    data class RedeemReward(
            @SerializedName("rewardID") val rewardID: String,
            @SerializedName("redeemType") var redeemType: String? = null,
            @SerializedName("textInput")  var textInput: Map<String, String>? = null,
            @SerializedName("CXU_ID") var cxu_id: String? = null,
            @SerializedName("promotion_id") var promotion_id: String? = null,
            @SerializedName("promotion_name") var promotion_name: String? = null
    ) : Serializable

    /**
     * langcode is nullable and defaults to null.
     */
    @Keep
    data class LanguageUpdate(
        @SerializedName("langcode") val langCode: String? = null
    ) : Serializable

    /**
     * Reads either "subscriptionCutOff" or "subscription_cut_off" through its alternate key in
     * Data. isSubscribed defaults to false, and faq nests a further Action.
     */
    @Keep
    data class SubscriptionCutOff(
        @SerializedName("subscriptionId")val subscriptionId: String? = null,
        @SerializedName("isSubscribed") val isSubscribed: Boolean = false,
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("positiveButtonText") val positiveButtonText: String? = null,
        @SerializedName("negativeButtonText") val negativeButtonText: String? = null,
        @SerializedName("productTitle") val productTitle: String? = null,
        @SerializedName("date") val date: String? = null,
        @SerializedName("faq") val faq: Faq? = null
    ) : BaseAnalyticsModel(), Serializable


    /**
     * Holds an optional title and subtitle plus its own optional Action.
     */
    @Keep
    data class Faq(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subtitle: String? = null,
        @SerializedName("action") val action: Action? = null
    ) : Serializable

    /**
     * All fields are optional, and disableAction defaults to false.
     */
    @Keep
    data class ActivityHistoryPopup(
        @SerializedName("productTitle") val productTitle: String? = null,
        @SerializedName("transactionDate") val transactionDate: String? = null,
        @SerializedName("orderRef") val orderRef: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("price") val price: String? = null,
        @SerializedName("url") val url: String? = null,
        @SerializedName("disableAction") val disableAction: Boolean = false
    ) : Serializable

    /**
     * textInputId is fixed while text is a var, so updating the text changes equals and hashCode.
     */
    @Keep
    data class TextChanged(
        @SerializedName("textInputId") val textInputId: String,
        @SerializedName("text") var text: String
    ) : Serializable

    /**
     * cardType is the only constructor property, so it alone decides equality.
     */
    @Keep
    data class OnRedeemCardClicked(
        @SerializedName("cardType") val cardType: String
    ) : Serializable{
        /**
         * Declared in the body, so it is left out of equals, hashCode, toString and copy(). A card
         * with isEnabled = true equals one with false, and copy() returns an instance with false.
         */
        var isEnabled: Boolean = false
    }

    /**
     * Every field is nullable, and popupAction defaults to null.
     */
    @Keep
    data class BonusPopup(
        @SerializedName("bonusId") val bonusId: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("shareOnIgImageUrl") val shareToIgUrl: String?,
        @SerializedName("popupAction") val popupAction: PopupAction? = null

    ) : Serializable {
        /**
         * Holds a single constant, so any popupAction string other than "birthday_bonus" parses to
         * null.
         */
        enum class PopupAction {
            @SerializedName("birthday_bonus")
            BIRTHDAY_BONUS
        }
    }
}
