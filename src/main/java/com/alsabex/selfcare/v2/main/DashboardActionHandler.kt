/*
 * Turns dashboard actions, identified by their type string, into dialogs, bottom sheets, clipboard
 * and share intents, analytics events and view-model requests. isHandledAction lists the types
 * this handler accepts, and handleAction carries them out, doing nothing when the action or its
 * data is null. In init the handler observes view-model LiveData with the activity as lifecycle
 * owner, and adds its Rx subscriptions to the CompositeDisposable it is given. Several success
 * flags post a "dashboard-refresh-quilt" fragment result. "onRedeemCardClicked" and "textChanged"
 * only store state, which a later "redeem_reward" action reads, so they must arrive before it.
 * Popups are wrapped as "popup" actions and sent back through the ControllerRegistry.
 */
package com.alsabex.selfcare.v2.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.alsabex.api.model.account.PopupModel
import com.alsabex.api.model.common.Action
import com.alsabex.api.model.common.actions.Toggle
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.dashboard.telco.viewmodel.DashBoardApiViewModel
import com.alsabex.selfcare.socials.ShareOnIgParams
import com.alsabex.selfcare.socials.ReferralBottomSheetDialog
import com.alsabex.selfcare.socials.edit.ReferralEditBottomSheetDialog
import com.alsabex.selfcare.ui.benefits.RedeemRewardDialogFragment
import com.alsabex.selfcare.ui.countries.RoamingCountriesBottomSheetDialog
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.CreditCapDialogFragment
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.OutstandingBillDialogFragment
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.PayoutBillInfo
import com.alsabex.selfcare.ui.shop.activation.OttActivationDialogFragment
import com.alsabex.selfcare.util.UiUtils2.addDisposable
import com.alsabex.selfcare.v2.dashboard.ActionFullScreenDialogFragment
import com.alsabex.selfcare.v2.dialogs.SettingPopupBottomSheetDialog
import com.alsabex.selfcare.v2.quiltV2.view.ActivityHistoryBottomSheetDialog
import com.alsabex.selfcare.v2.quiltV2.view.MultiLineBottomSheetDialog
import com.alsabex.selfcare.v2.quiltV2.view.ProductBottomSheetFragment
import com.alsabex.selfcare.v2.quiltV2.view.SubscriptionCutOffDialog
import app.feedback.util.AnalyticsTracker as AppsFlyerHelper
import logging.Logger2
import kotlin.jvm.internal.Ref
import api.consent.ConsentRequest2
import api.consent.NotificationInfoReq
import app.analytics3.EventTracker
import app.analytics3.FirebaseEventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.appsflyer.AppsFlyerListener as AppsFlyerRequestCallback
import org.koin.java.KoinJavaComponent
import cancel.model.TerminateCancelRequest
import t7.BaseActionHandler

/**
 * The activity supplies the fragment manager, the view-model scope and the lifecycle owner for
 * observers. The delegate is only used to resolve the handler for popups. The disposables collect
 * every Rx subscription made in init, so whoever owns them decides when those subscriptions end.
 */
class DashboardActionHandler(
    val delegate: ControllerRegistry,
    val activity: MainActivity,
    disposables: CompositeDisposable,
) : BaseActionHandler() {

    companion object {
        /**
         * Returns nothing: the result lands in info, whose fields the "payment_popup" branch
         * copies into dialog arguments right after this call.
         */
        private fun fillPayoutBillInfo(paymentPopup: Action.PaymentPopup, info: PayoutBillInfo) {
            PaymentPopupBuilder(paymentPopup).invoke(info)
        }

        /**
         * Like fillPayoutBillInfo, this writes into params; the "referral_share" branch reads
         * refCode, text, imageUrl and the code image fields from it afterwards.
         */
        fun fillReferralShareParams(
            referralShare: Action.ReferralShare,
            params: ShareOnIgParams,
        ) {
            ReferralShareBuilder(referralShare).invoke(params)
        }

        /**
         * Closes the stored popup only while it is showing. The reference is kept after dismissal,
         * so a repeated call just fails the isShowing check and does nothing.
         */
        fun dismissSettingPopup(delegate: DashboardActionHandler) {
            delegate.settingPopupDialog?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        /// show popup
        fun showPopup(delegate: DashboardActionHandler, model: PopupModel) {
            // refresh dashboard
            delegate.activity.dashboardController?.dashboardFragment?.onRefresh()


            // A non-empty deeplink gives a "deeplink" button carrying the popup title and link; a
            // null or empty one gives a "quit" button with no data. For example, deeplink ""
            // produces the quit button.
            val button =
                model.deeplink.let {
                    if (!it.isNullOrEmpty()) {
                        // deeplink action
                        Action.Button(
                            title = model.buttonTitle,
                            action = Action("deeplink", Action.Data(
                                deepLink = Action.DeepLink(
                                    title = model.title,
                                    link = model.deeplink
                                )
                            ))
                        )
                    } else {
                        // quit action
                        Action.Button(
                            title = model.buttonTitle,
                            action = Action("quit", null)
                        )
                    }
                }
            // The model's message becomes the popup subtitle, and the button built above is the
            // popup's only button.
            val popup = Action.Popup(
                button = button,
                iconUrl = model.iconUrl,
                subtitle = model.message,
                title = model.title
            )
            // No extras are passed, so the resolved handler gets a null bundle for this popup.
            delegate.dispatchPopup(popup, null)
        }
    }

    /**
     * Delegated from the activity through Koin, so this view model is shared with other users
     * scoped to the same activity. It is first read inside init, so it is resolved while the
     * handler is being constructed.
     */
    val viewModel: DashBoardApiViewModel by activity.viewModel()

    /**
     * Resolved lazily from Koin on first use; only the "referral_share" branch uses it.
     */
    private val eventTracker: FirebaseEventTracker by
        KoinJavaComponent.inject(FirebaseEventTracker::class.java)
    /**
     * Used only to read the user id for the redeem analytics event.
     */
    private val redeemTracker: EventTracker by KoinJavaComponent.inject(EventTracker::class.java)
    /**
     * Holds the latest text per text input id, filled by "textChanged", where a later change to
     * the same id overwrites the earlier one. Nothing in this class removes entries, so values
     * from earlier inputs stay here for every later "redeem_reward".
     */
    private val textInputs = LinkedHashMap<String, String>()

    /**
     * LiveData observers are bound to the activity's lifecycle and stop with it. The Rx
     * subscriptions are not bound to it; they last until the passed CompositeDisposable is cleared
     * or disposed.
     */
    init {
        viewModel.let { viewModel ->

            viewModel.paymentBannerLoading.observe(activity) { }
            // Only an explicit true posts the refresh; null and false are ignored. A fragment
            // result set while no listener is started is kept and delivered later, and only the
            // newest result per key is kept, so several refresh signals in a row arrive as one.
            viewModel.terminateRequestCancelled.observe(activity, { isCancelled ->
                if (isCancelled == true) {
                    activity.supportFragmentManager.setFragmentResult(
                        "dashboard-refresh-quilt",
                        bundleOf("will_refresh" to true)
                    )
                }
            })

            viewModel.paymentBannerDismissed.observe(activity, { })
            viewModel.analyticLoading.observe(activity, { })

            viewModel.terminateLoading.observe(activity, { })



            viewModel.planSwitchLoading.observe(activity, { })

            viewModel.notificationLoading.observe(activity, { })

            // Same refresh signal as for termination. The preference request that precedes it
            // comes from the email, push and sms toggle branches in handleAction.
            viewModel.notificationPreferenceUpdated.observe(activity, { isUpdated ->
                if (isUpdated == true) {
                    activity.supportFragmentManager.setFragmentResult(
                        "dashboard-refresh-quilt",
                        bundleOf("will_refresh" to true)
                    )
                }
            })

            // Refresh after the analytics consent change sent by the DATA_ANALYTICS toggle
            // branches.
            viewModel.analyticPrefUpdated.observe(activity, { isUpdated ->
                if (isUpdated == true) {
                    activity.supportFragmentManager.setFragmentResult(
                        "dashboard-refresh-quilt",
                        bundleOf("will_refresh" to true)
                    )
                }
            })

            // Refresh after a plan switch cancel, which the "action_cancel_plan_switch" branch
            // starts.
            viewModel.planSwitchCancelled.observe(activity, { isCancelled ->
                if (isCancelled == true) {
                    activity.supportFragmentManager.setFragmentResult(
                        "dashboard-refresh-quilt",
                        bundleOf("will_refresh" to true)
                    )
                }
            })

            viewModel.apiError.observe(activity, { })

            // One MappedErrorHandler bound to this handler is created here, and its invoke
            // receives every error event after the switch to the main thread.
            addDisposable(
                disposables, viewModel.errorEvents
                    // the preference calls report their errors on the network thread; the popup needs the main one
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MappedErrorHandler(this)::invoke)
            )

            addDisposable(
                disposables, viewModel.pendingSubject
                    .subscribe { }
            )

            addDisposable(
                disposables, viewModel.terminateSubject
                    .subscribe { }
            )

            addDisposable(
                disposables, viewModel.paymentBannerSubject
                    .subscribe { }
            )

            addDisposable(disposables, viewModel.localeChanges.subscribe { })
        }

    }


    /**
     * Matching is exact and case-sensitive, so the leading "!" in "!refresh_dashboard" is part of
     * the type. "popup" is not listed, which is why dispatchPopup asks the delegate for another
     * handler. A new type must be added both here and as a branch in handleAction.
     */
    override fun isHandledAction(action: Action): Boolean = when (action.type) {
        "toggle", "view_roaming_country", "product_popup", "subscription_cut_off",
        "ott_activation", "multiline_popup", "share_on_ig", "full_screen_banner",
        "action_cancel_pending_termination", "action_ack_deactivated_payment_method",
        "payment_popup", "bundle_product_popup",
        "!refresh_dashboard",
        "settings_popup",
        "referral_share",
        "referral_edit",
        "action_cancel_plan_switch",
        "scroll_to",
        "activity_history_popup",
        "scroll_to",
        "redeem_reward",
        "onRedeemCardClicked",
        "textChanged",
        "share",
        "copy",
        -> true
        else -> false
    }

    /// setting popup dialog
    var settingPopupDialog: SettingPopupBottomSheetDialog? = null

    /**
     * Null until the first "onRedeemCardClicked"; after that it keeps the last card type, or
     * "myself" when the click carried none, and is copied into each redeem reward.
     */
    var redeemCardType: String? = null

    /**
     * Instance form of the companion function, closing this handler's own setting popup.
     */
    fun dismissSettingPopup() = dismissSettingPopup(this)

    /**
     * Instance form of the companion showPopup; it refreshes the dashboard before dispatching the
     * popup.
     */
    fun showPopup(model: PopupModel) = showPopup(this, model)

    /**
     * Returns at once when the action or its data is null, even for types that read no data. For
     * example, "!refresh_dashboard" with null data does not refresh. Types not matched below fall
     * into the empty else branch.
     */
    override fun handleAction(action: Action?, extras: Bundle?) {
        action ?: return
        if (action.data == null) return

        when (action.type) {
            "copy" -> {
                // With text, a plain-text clip is made and the image uri, if any, is added as a
                // second item. With only an image, a uri clip is built through the content
                // resolver. With neither, nothing is copied and no toast appears. The toast shows
                // resultText, or an empty string when it is missing.
                action.data?.copy?.let { copy ->
                    val clip = copy.copyImage
                    val text = copy.copyText?.localize()
                    val copyText = copy.resultText?.localize().orEmpty()
                    var data: ClipData? = null
                    if (!text.isNullOrEmpty()) {
                        data = ClipData.newPlainText("text", text)
                    }
                    if (clip != null) {
                        if (data != null) {
                            data.addItem(ClipData.Item(clip))
                        } else {
                            data = ClipData.newUri(activity.contentResolver, "uri", clip)
                        }
                    }

                    // copy
                    data?.let { clip ->
                        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                            .setPrimaryClip(clip)
                        Toast.makeText(activity, copyText, Toast.LENGTH_LONG).show()
                    }
                }
            }
            /// show share dialog
            "share" -> {
                // Text and image are each optional; an intent with neither is still offered to the
                // chooser.
                action.data?.share?.let { share ->
                    val clip = share.sharableImage
                    val text = share.sharableText?.localize()
                    val title = share.title?.localize()

                    // share intent
                    val intent = Intent(Intent.ACTION_SEND)
                    if (!text.isNullOrEmpty()) {
                        intent.putExtra(Intent.EXTRA_TEXT, text)
                    }
                    if (clip != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, clip)
                    }
                    // The wildcard type lets any app that accepts ACTION_SEND be offered, whether
                    // the payload is text, an image or both.
                    intent.type = "*/*"
                    // Grants receivers read access to the EXTRA_STREAM uri; without it they could
                    // not open the shared image.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // When no app can take the intent, a localized toast is shown instead of
                    // starting the chooser.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(Intent.createChooser(intent, title))
                    } else {
                        Toast.makeText(
                            activity,
                            getLocalizedString("no_app_found_to_handle_this_share_request"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            "redeem_reward" -> {
                // Three steps in order: log the analytics event, attach the stored text inputs and
                // card type, then open the dialog with the reward serialized into its arguments.
                val data: Action.Data? = action.data

                data?.redeemReward?.let {
                    val eventParams = HashMap<String, Any>()
                    // The user id comes from the injected tracker's credential preferences.
                    eventParams["CXU_ID"] = redeemTracker.credentialsPreferences.userId
                    // toString() is applied without a null check, so a null id or name would be
                    // sent as the text "null".
                    eventParams["promotion_id"] = it.promotion_id.toString()
                    eventParams["promotion_name"] = it.promotion_name.toString()
                    eventParams["timestamp"] = System.currentTimeMillis().toString()
                    // The AppsFlyer event is logged only when the helper reports it enabled; the
                    // dialog opens either way.
                    if (AppsFlyerHelper.isEnabled) {
                        AppsFlyerLib.getInstance().logEvent(
                            AppsFlyerHelper.context,
                            "clicked_redeem_listing_page",
                            eventParams,
                            AppsFlyerRequestCallback(1)
                        )
                    }
                }
                // Set before the reward is serialized below, so the dialog receives these values.
                // If no card click came first, redeemType stays null.
                data?.redeemReward?.textInput = textInputs
                data?.redeemReward?.redeemType = redeemCardType

                data?.redeemReward?.let {
                    val dialog = RedeemRewardDialogFragment()
                    val args = Bundle()
                    args.putSerializable("x-extra_redeem_reward", it)
                    dialog.arguments = args
                    dialog.show(activity.supportFragmentManager, "BtmSheetReferralEditFrag")
                }
            }

            "onRedeemCardClicked" -> {
                val data: Action.Data? = action.data
                // Only stores the choice for the next "redeem_reward"; nothing is shown.
                redeemCardType = data?.onRedeemCardClicked?.cardType ?: "myself"
            }
            "textChanged" -> {
                // A null textChanged payload leaves the stored inputs unchanged.
                action.data?.textChanged?.let { changed ->
                    textInputs[changed.textInputId] = changed.text
                }
            }

            /// product popup
            "product_popup", "bundle_product_popup" -> {
                // Both popup types open the same sheet, with an empty string as its second
                // argument.
                action.data?.productPopup?.let { model ->
                    val dialog = ProductBottomSheetFragment.newInstance(model, "")
                    dialog.show(activity.supportFragmentManager, "ProductPurchaseBottomSheetDialog")
                }
            }
            /// roaming countries
            "view_roaming_country" -> {
                // Reads nothing from the action; the arguments bundle is empty.
                val dialog = RoamingCountriesBottomSheetDialog()
                val args = Bundle()
                dialog.arguments = args
                dialog.show(activity.supportFragmentManager, "ProductPurchaseBottomSheetDialog")
            }
            /// subscription cut off
            "subscription_cut_off" -> {
                // When the caller passed extras, that same bundle gets the cut-off entry and
                // becomes the dialog's arguments, so the caller's bundle is modified. Otherwise a
                // new bundle is used.
                action.data?.subscriptionCutOff?.let { subscriptionCutOff ->
                    val extras = extras ?: Bundle()
                    extras.putSerializable("subscription_cut_off", subscriptionCutOff)
                    val dialog = SubscriptionCutOffDialog()
                    dialog.arguments = extras
                    dialog.show(activity.supportFragmentManager, "ProductConfirmationDialog")
                }
            }
            /// paymentPopup
            "payment_popup" -> {
                // Only CREDIT_CAP and OUTSTANDING_BILL open a dialog. Any other popup action is only logged.
                val paymentPopup = action.data?.paymentPopup ?: return
                // A null popupAction also falls to the logging branch.
                when (paymentPopup.popupAction) {
                    Action.PaymentPopup.PopupAction.CREDIT_CAP -> {
                        val dialog = CreditCapDialogFragment()
                        dialog.show(activity.supportFragmentManager, "CreditCapFragment")
                    }
                    Action.PaymentPopup.PopupAction.OUTSTANDING_BILL -> {
                        val payoutBillInfo = PayoutBillInfo()
                        // Fill first, then copy: the argument keys below read the fields this call
                        // wrote.
                        fillPayoutBillInfo(paymentPopup, payoutBillInfo)

                        val dialog = OutstandingBillDialogFragment()
                        val args = Bundle()
                        args.putString("x_title", payoutBillInfo.title)
                        args.putString("x-price", payoutBillInfo.subtitle)
                        args.putString("x_description", payoutBillInfo.description)
                        args.putSerializable("x_footer", payoutBillInfo.footer)
                        // The cast requires items to be an ArrayList or null; any other List type
                        // throws here.
                        args.putStringArrayList("x_payment_ids", payoutBillInfo.items as ArrayList<String>?)
                        args.putString("x_button_title", payoutBillInfo.note)
                        dialog.arguments = args
                        dialog.show(activity.supportFragmentManager, "OutstandingBillFragment")
                    }
                    else -> {
                        // Unmatched popup actions show nothing; the debug log is the only trace.
                        Logger2.logger.debug("unknown state")
                    }
                }
            }
            /// share_on_ig
            /// share on instagram
            "share_on_ig" -> {
                // Without share data or a link the branch stops; a missing message becomes empty
                // text.
                val shareOnIG = action.data?.shareOnIG ?: return
                val productUrl = shareOnIG.link ?: return
                val messageText = shareOnIG.message ?: ""
                val textTopAlignMent =
                    shareOnIG.text_top_alignment_percent ?: 32.55

                // The colour is kept in a mutable holder, and the target below gets the holder
                // itself.
                val textColor = Ref.ObjectRef<String?>()
                textColor.element = shareOnIG.message_text_color ?: "FFFFFF"
                // A colour without a leading '#' gets one, e.g. "FF0000" becomes "#FF0000", while
                // "#00FF00" stays as is.
                if (!textColor.element!!.startsWith('#')) textColor.element =
                    "#" + textColor.element


                // The trimmed url is loaded as a bitmap at the given override size.
                // Glide.with(activity) ties the request to the activity's lifecycle, and
                // InstagramShareTarget receives the bitmap with the alignment, colour holder,
                // message and activity.
                Glide.with(activity).asBitmap().load(productUrl.trim())
                    .override(1080, 1900)
                    .into(
                        InstagramShareTarget(textTopAlignMent, textColor, messageText, activity)
                    )
            }
            /// ott_activation
            /// ott activation
            "ott_activation" -> {
                // No ottActivation payload means no dialog.
                action.data?.ottActivation?.let {
                    val dialog = OttActivationDialogFragment()
                    val args = Bundle()
                    args.putSerializable("ott_activation", it)
                    dialog.arguments = args
                    dialog.show(activity.supportFragmentManager, "OttActivationDialogFragment")
                }
            }

            /// full_screen_banner
            /// Full Screen Banner
            "full_screen_banner" -> {
                // Any dialog already under this tag is dismissed before a new one is shown with
                // the same tag, so banners do not stack. The cast throws if some other fragment
                // type uses that tag.
                action.data?.fullScreenBanner?.let {
                    // close previous dialog of there's any present
                    activity.supportFragmentManager.findFragmentByTag("ActionFullScreenDialogFragment")
                        ?.let { dialogFragment ->
                            (dialogFragment as DialogFragment).dismiss()
                        }
                    val dialog = ActionFullScreenDialogFragment()
                    val args = Bundle()
                    args.putSerializable("x-result", it)
                    dialog.arguments = args
                    dialog.show(activity.supportFragmentManager, "ActionFullScreenDialogFragment")
                }
            }
            /// cancel pending termination
            "action_cancel_pending_termination" -> {
                val data: Action.Data? = action.data
                // Only the account number is sent. When terminateRequestCancelled becomes true,
                // the init observer posts the dashboard refresh.
                data?.cancelTermination?.let {
                    val terminateRequest = TerminateCancelRequest(
                        accountNumber = it.accountNumber

                    )
                    viewModel.cancelTerminateRequest(terminateRequest)
                }
            }
            "action_ack_deactivated_payment_method" -> {
                val data: Action.Data? = action.data
                // Both the payload and its id must be present; otherwise no request is made.
                data?.dismissUpdatePaymentMethod?.let {
                    it.id?.let { id ->
                        viewModel.dismissUpdatePaymentMethodBanner(id)
                    }
                }
            }
            /// dashboard
            /// refresh dashboard
            "!refresh_dashboard" -> {
                // Refreshes directly rather than through a fragment result; with no dashboard
                // controller or fragment, nothing happens.
                activity.dashboardController?.dashboardFragment?.onRefresh()
            }

            /// on toggle
            "toggle" -> {
                val data: Action.Data? = action.data
                // data was checked non-null at the start of handleAction, so the !! holds. Each
                // email, push and sms pair sends its channel name with true or false. The two
                // analytics cases send a consent request instead. A missing or unknown toggle is
                // only logged.
                when (data!!.toggle?.toggleAction) {
                    Toggle.Actions.ENABLE_EMAIL_PREFERENCE -> {
                        viewModel.notificationPreference(
                            NotificationInfoReq(
                                "email",
                                true
                            )
                        )
                    }
                    Toggle.Actions.DISABLE_EMAIL_PREFERENCE -> {
                        viewModel.notificationPreference(
                            NotificationInfoReq(
                                "email",
                                false
                            )
                        )
                    }
                    Toggle.Actions.ENABLE_PUSH_PREFERENCE -> {
                        viewModel.notificationPreference(
                            NotificationInfoReq(
                                "push-notification",
                                true
                            )
                        )
                    }
                    Toggle.Actions.DISABLE_PUSH_PREFERENCE -> {
                        viewModel.notificationPreference(
                            NotificationInfoReq(
                                "push-notification",
                                false
                            )
                        )
                    }
                    Toggle.Actions.ENABLE_SMS_PREFERENCE -> {
                        viewModel.notificationPreference(
                            NotificationInfoReq(
                                "sms",
                                true
                            )
                        )
                    }
                    Toggle.Actions.DISABLE_SMS_PREFERENCE -> {
                        viewModel.notificationPreference(
                            NotificationInfoReq(
                                "sms",
                                false
                            )
                        )
                    }
                    Toggle.Actions.DATA_ANALYTICS_ENABLE -> {
                        viewModel.updateAnalyticPref(
                            ConsentRequest2(
                                true
                            )
                        )
                    }
                    Toggle.Actions.DATA_ANALYTICS_DISABLE -> {
                        viewModel.updateAnalyticPref(
                            ConsentRequest2(
                                false
                            )
                        )
                    }
                    else -> Logger2.logger.warn("Passed an unknown toggle action")
                }
            }
            /// cancel plan switch
            "action_cancel_plan_switch" -> {
                // The body is copied into a new LinkedHashMap; a null body becomes an empty map.
                action.data?.cancelPlanSwitch?.let { cancelPlanSwitch ->
                    viewModel.cancelPlanSwitch(LinkedHashMap(cancelPlanSwitch.body.orEmpty()))
                }
            }

            /// settings popup
            "settings_popup" -> {
                action.data?.settingPopup?.let { settingPopup ->
                    val dialog =
                        SettingPopupBottomSheetDialog(activity, settingPopup, viewModel, extras)
                    dialog.show()
                    // Stored so dismissSettingPopup can close it. A newer popup replaces the
                    // reference without dismissing the older one.
                    settingPopupDialog = dialog
                }
            }
            /// Multiline popup
            "multiline_popup" -> {
                action.data?.multiLinePopup?.let {
                    // The payload travels under the "multiline" key of the sheet's arguments.
                    val bundle = bundleOf(
                        "multiline" to it
                    )
                    val imageDialog =
                        MultiLineBottomSheetDialog().apply { arguments = bundle }
                    imageDialog.show(
                        activity.supportFragmentManager,
                        "MultiLineBottomSheetDialog"
                    )
                }
            }

            /// referral share
            "referral_share" -> {
                action.data?.referralShare?.let { referralShare ->
                    if ("view_share_bottomsheet".isNotBlank()) {
                        eventTracker.forwardEventWithParams(
                            "view_share_bottomsheet",
                            "referral_home"
                        )
                    }
                    // The builder fills params from the action before any of its fields are read.
                    val params = ShareOnIgParams().also {
                        fillReferralShareParams(referralShare, it)
                    }

                    val dialog = ReferralBottomSheetDialog()
                    var text: String? = ""

                    try {
                        // "%@" placeholders are rewritten to "%s" so String.format can insert the
                        // ref code. For example, "Code: %@" with refCode "AB12" gives "Code:
                        // AB12". A null or blank template gives null text. If formatting throws,
                        // the exception is swallowed and the text stays "".
                        text = params.text?.takeIf { it.isNotBlank() }?.let {
                            String.format(it.localize().replace("%@", "%s"), params.refCode)
                        }
                    } catch (e: Exception) {
                    }

                    val args = Bundle().apply {
                        putString("x-ref-code", params.refCode)
                        putString("x-ref-text", text)
                        putString("x-ref-img-url", params.imageUrl)
                        // Uses the same fallback position as the "share_on_ig" branch when no
                        // position is given.
                        putDouble(
                            "x-ref-code-img-pos",
                            params.codeImagePosition ?: 32.55
                        )
                        putString("x-ref-code-txt-col", params.codeTextColor)
                    }
                    dialog.arguments = args
                    dialog.show(activity.supportFragmentManager, "BtmSheetReferralFrag")
                }
            }

            /// referral share edit
            "referral_edit" -> {
                // The whole payload is serialized into the sheet's arguments.
                action.data?.referralEdit?.let { referralEdit ->
                    val dialog = ReferralEditBottomSheetDialog()
                    val args = Bundle()
                    args.putSerializable("x-extra_referral_edit", referralEdit)
                    dialog.arguments = args
                    dialog.show(activity.supportFragmentManager, "BtmSheetReferralEditFrag")
                }
            }

            /// scroll to
            "scroll_to" -> {
                // The tag may be null and is still posted. A listener elsewhere reads "quilt_tag"
                // from the "dashboard-scroll-to-tag" result, and if several scrolls are posted
                // before it starts, only the newest one is kept.
                val data: Action.Data? = action.data!!
                val tag = data?.scrollTo?.tag
                activity.supportFragmentManager.setFragmentResult(
                    "dashboard-scroll-to-tag",
                    bundleOf("quilt_tag" to tag)
                )
            }
            /// activity history popup
            "activity_history_popup" -> {
                // Uses a fresh bundle, unlike the subscription cut-off branch, so the caller's
                // extras are left untouched.
                action.data?.activityHistoryPopup?.let {
                    val extras = Bundle()
                    extras.putSerializable("activity_history", it)
                    val dialog = ActivityHistoryBottomSheetDialog()
                    dialog.arguments = extras
                    dialog.show(
                        activity.supportFragmentManager,
                        "ActivityHistoryBottomSheetDialog"
                    )
                }
            }
            else -> {
                // unknown action
            }
        }
    }

    /**
     * Wraps the popup in a "popup" action, which isHandledAction here does not accept, and asks
     * the delegate for a handler, passing this one. The error bundle is forwarded as that
     * handler's extras. If no handler is resolved, nothing is shown.
     */
    fun dispatchPopup(popup: Action.Popup, error: Bundle?) {
        val action = Action("popup", Action.Data(popup = popup))
        delegate.resolveHandler(action, this)?.performAction(action, error)
    }
}
