/*
 * Runs one deferred UI step on a target object, chosen by an integer kind. Each branch casts the
 * target to the type it expects, so a wrong pairing of kind and target throws a ClassCastException
 * when run; kind 0 is the exception, because it catches and prints the error. The steps finish
 * screens, call the application's onTerminate, end the eSIM install flows by jumping to
 * activation, select a notification tab and notify server-type listeners. The boost step closes
 * its dialog and then shows either the feedback screen or a purchase confirmation built by
 * showBoostPurchase. Kinds without a branch do nothing.
 */
package ai.galtenor.feedbackagent.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import app.ui.boost.BoostAddonItem
import app.ui.boost.BoostDialogListener
import boost.BoostPurchaseAction
import boost.BoostPurchaseListener
import popup.BoostDialogConfig
import com.alsabex.api.model.account.AddonType
import com.alsabex.api.model.account.BoostAddonModel
import com.alsabex.api.model.account.PaymentType
import com.alsabex.api.model.account.UnitType
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.data.local.application.DebugSettingsPreferences
import com.alsabex.selfcare.data.local.application.SecurityDetailsPreferences
import com.alsabex.selfcare.data.local.user.UserPreferencesLocator
import com.alsabex.selfcare.ui.dialog.FeedbackLauncher
import com.alsabex.selfcare.util.UnitFormatter
import mx.wimmx.att.R
import app.databinding.FragmentPagerNotificationBinding
import logging.Logger2
import config.ConfigHelper

import com.alsabex.selfcare.AffinityFinisher
import com.alsabex.selfcare.SessionTracker
import com.alsabex.selfcare.help.IntlHelpFragment
import com.alsabex.selfcare.ui.dialog.CurrentBillPayDialog
import com.alsabex.selfcare.ui.esim.ESimInstallActivity
import com.alsabex.selfcare.ui.esim.EsimManualInstallFragment
import com.alsabex.selfcare.ui.esim.EsimQRInstallFragment
import com.alsabex.selfcare.ui.widget.ServerOption
import com.alsabex.selfcare.v2.login.LoginEventToggle

import java.util.ArrayList
import java.util.function.Consumer

// Runs one of several deferred tasks on [target]; [kind] selects the task.
class UiTaskRunner(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Any exception here, including a failed cast, is printed and swallowed, so the
                // recording step simply does not happen.
                try {
                    (target as ScreenRecorderController).finishRecordingAndOpenScreen()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val self = target as ThankYouActivity
                self.finish()
            }

            8 -> {
                val self = target as SessionTracker
                Logger2.log("onBg: runnableCloseApp")
                // The listeners are handed to AffinityFinisher before onTerminate runs, and
                // System.gc is only a request to the VM.
                val application = self.application
                application.listeners.forEach(AffinityFinisher())
                application.onTerminate()
                System.gc()
            }

            9 -> IntlHelpFragment.runDeferred(target as IntlHelpFragment)
            10 -> {
                val self = target as CurrentBillPayDialog
                // The result code 1908 and an empty Intent are set before finish, since setResult
                // has to come before finish for the caller to receive it.
                self.setResult(1908, Intent())
                self.finish()
            }

            11 -> {
                val self = target as BoostAddonItem
                // With no listener attached nothing happens; the listener must be a
                // BoostDialogListener, or the cast throws.
                self.listener?.let {
                    val listener = it as BoostDialogListener
                    val context = listener.dialog
                    // The follow-up is posted 400 ms ahead on the dialog's own handler, and the
                    // dialog is finished right away, so showBoostPurchase runs after finish has
                    // already been called on it.
                    context.handler.postDelayed({ showBoostPurchase(listener, self.model) }, 400L)
                    context.finish()
                }
            }

            12 -> {
                val self = target as EsimManualInstallFragment
                // Returns early when the fragment has no view or context, because the steps below
                // touch the binding and requireActivity, which throws without an attached
                // activity.
                if (self.view == null || self.context == null) return
                self.binding.dialogProgress.setVisibility(View.GONE)
                self.loginViewModel.refresh(LoginEventToggle(), false)
                self.viewModel.trackAnalyticsEvent("esim_manual_continue_click", "click", message = "activation_code")
                // The flow leaves only when hosted by ESimInstallActivity:
                // navigateToTelcoActivation fills the Intent, NEW_TASK with CLEAR_TASK starts it
                // in a fresh task that replaces the existing back stack, and the host reports
                // RESULT_OK and finishes.
                if (self.requireActivity() is ESimInstallActivity) {
                    val accountHome = Intent()
                    val activity = self.requireActivity()
                    ConfigHelper.navigateToTelcoActivation(activity, accountHome)
                    accountHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    self.startActivity(accountHome)
                    val requireActivity = self.requireActivity()
                    requireActivity.setResult(Activity.RESULT_OK)
                    requireActivity.finish()
                }
            }

            13 -> {
                val self = target as EsimQRInstallFragment
                // Same sequence as kind 12, but for the QR path: it hides the message view instead
                // of the progress dialog and reports message "qr", and when detached it skips the
                // block rather than returning.
                if (self.view != null && self.context != null) {
                    val fragmentBinding = self.binding
                    fragmentBinding.messageView.setVisibility(View.GONE)
                    val viewModel = self.loginViewModel
                    viewModel.refresh(LoginEventToggle(), false)
                    self.viewModel.trackAnalyticsEvent("esim_manual_continue_click", "click", message = "qr")
                    if (self.requireActivity() is ESimInstallActivity) {
                        val intent = Intent()
                        val activity = self.requireActivity()
                        ConfigHelper.navigateToTelcoActivation(activity, intent)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        self.startActivity(intent)
                        val requireActivity2 = self.requireActivity()
                        requireActivity2.setResult(Activity.RESULT_OK)
                        requireActivity2.finish()
                    }
                }
            }

            14 -> {
                val self = target as FragmentPagerNotificationBinding
                val tabLayout = self.tabLayout
                // Index 1 is the second tab; getTabAt returns null when there are fewer than two
                // tabs.
                tabLayout.selectTab(tabLayout.getTabAt(1), true)
            }

            15 -> {
                val self = target as ServerOption.ServerType
                val listeners = ServerOption.serverTypeListeners
                // The shared list is cast to an ArrayList of consumers, and each consumer is
                // called in list order with the target ServerType.
                for (consumer in listeners as ArrayList<Consumer<ServerOption.ServerType>>) {
                    consumer.accept(self)
                }
            }

        }
    }

    /**
     * The boost row's follow-up, posted after the tap: the feedback screen when feedback is on, else the
     * purchase confirmation for [addonModel].
     */
    private fun showBoostPurchase(boostDialogListener: BoostDialogListener, addonModel: BoostAddonModel?) {
        // The session tracker is stopped before anything else, even when the context is missing
        // and nothing is shown.
        val boostPurchaseDialog = boostDialogListener.dialog
        (boostPurchaseDialog.dependencies.value as AppControllers).components
            .sessionTracker.stop()
        boostPurchaseDialog.boostAddon = addonModel
        val context1: Context? = boostPurchaseDialog.applicationContext
        val callback = boostPurchaseDialog.feedbackAction
        val userLazy = FeedbackLauncher.userLazy
        // Without an application context the method stops after the steps above; with feedback
        // enabled, the feedback screen takes priority over the purchase dialog even for a valid
        // addon.
        if (context1 != null) {
            val amApplication = context1.applicationContext as AmApplication
            val registry = (amApplication.appComponent.value as AppControllers).components
            if (registry.settings.feedback.isEnabled()) {
                FeedbackLauncher.launchFeedback(context1)
            } else if (addonModel != null) {
                val paymentType = addonModel.paymentType
                val resources = context1.resources
                val promoPurchaseInfoBuilder = StringBuilder()
                var payment_disclaimer: String
                // A null payment type gives an empty disclaimer, and so does any PaymentType that
                // none of the branches below matches.
                if (paymentType == null) {
                    payment_disclaimer = promoPurchaseInfoBuilder.toString()
                } else {
                    val creditCart = UserPreferencesLocator.userPreferences
                    var cardNumber = creditCart.getString("formatted_credit_card_number")
                    // A stored card number of four or more characters is cut to its last four and
                    // put through the short prefix string, so a stored "**** **** **** 4242"
                    // passes "4242" to that format; shorter non-empty values are used as stored.
                    if (!TextUtils.isEmpty(cardNumber)) {
                        val len = cardNumber.length
                        if (len >= 4) {
                            cardNumber = creditCart.context.getString(
                                R.string.profile_credit_card_prefix_short,
                                cardNumber.substring(len - 4, len)
                            )
                        }
                    }
                    // Immediate payment types use the card-specific text when a card number is
                    // known and the generic text otherwise; postponed types never mention the
                    // card.
                    if (paymentType == PaymentType.immediate) {
                        val fallback = resources.getString(R.string.payment_immediate_info)
                        promoPurchaseInfoBuilder.append(
                            if (!TextUtils.isEmpty(cardNumber)) resources.getString(
                                R.string.payment_cc_immediate_info,
                                cardNumber
                            ) else fallback
                        )
                    } else if (paymentType == PaymentType.immediate_prorated) {
                        val fallback = resources.getString(R.string.payment_immediate_pro_info)
                        promoPurchaseInfoBuilder.append(
                            if (!TextUtils.isEmpty(cardNumber)) resources.getString(
                                R.string.payment_cc_immediate_pro_info,
                                cardNumber
                            ) else fallback
                        )
                    } else if (paymentType == PaymentType.postponed) {
                        promoPurchaseInfoBuilder.append(resources.getString(R.string.payment_postpond_info))
                    } else if (paymentType == PaymentType.postponed_prorated) {
                        promoPurchaseInfoBuilder.append(resources.getString(R.string.payment_postpond_pro_info))
                    }
                    payment_disclaimer = promoPurchaseInfoBuilder.toString()
                }
                val addonId = addonModel.addonId
                var recurrent_disclaimer =
                    if (addonModel.isRecurrent) "monthly_postfix".getLocalizedString() else ""
                var price = UnitFormatter.formatPriceAmount(context1, addonModel.price, true)
                val freeBoostList = addonModel.freeBoostList
                val isEmpty = freeBoostList == null || freeBoostList.isEmpty()
                val unlimited: Boolean = addonModel.isUnlimited
                var monthly_plan_fee = ""
                // A non-empty free boost list overrides the paid wording: the disclaimer becomes
                // the free-boost text, the price reads as free, the recurring suffix is dropped
                // and the first list entry is passed on as monthly_plan_fee.
                if (!isEmpty) {
                    payment_disclaimer = context1.getString(R.string.free_boost_purchase_disclaimer)
                    monthly_plan_fee = addonModel.freeBoostList[0]
                    price = context1.getString(R.string.free)
                    recurrent_disclaimer = ""
                }
                val unitType = addonModel.unitType
                // SMS amounts are formatted with the last flag false, and every other unit type
                // with it true.
                val freeBoostVolume = UnitFormatter.formatUnit(
                    context1,
                    addonModel.value,
                    unitType,
                    unitType != UnitType.sms
                )
                // Unlimited addons are described by their subtitle and limited ones by the
                // formatted volume; this value goes to the purchase action, to the purchase
                // listener and, for unlimited addons with a positive value, to the dialog
                // subtitle.
                val unlimitedBoostDetails = if (unlimited) addonModel.subTitle else freeBoostVolume
                val config = BoostDialogConfig()
                val context: Context = context1.applicationContext
                // The shared DebugSettingsPreferences instance is created on first use from the
                // application context and reused afterwards.
                if (DebugSettingsPreferences.instance == null) {
                    DebugSettingsPreferences.instance = DebugSettingsPreferences(context)
                }
                val dbg_prefs = DebugSettingsPreferences.instance
                val securityPrefs = SecurityDetailsPreferences(context1.applicationContext)
                // The boolean passed here is true exactly when the addon carries free boosts.
                config.purchaseAction = BoostPurchaseAction(
                    dbg_prefs,
                    securityPrefs,
                    addonId,
                    monthly_plan_fee,
                    addonModel.paymentType,
                    !(isEmpty),
                    unlimitedBoostDetails
                )
                config.purchaseListener = BoostPurchaseListener(
                    securityPrefs,
                    addonId,
                    unlimitedBoostDetails
                )
                config.actionText = context1.getString(R.string.boost_dialog_button_title)
                config.backgroundRes = R.drawable.selector_button_blue
                config.buttonColorRes = R.color.circlesPrimary
                config.subText = recurrent_disclaimer
                config.disclaimer = payment_disclaimer
                config.preText = price
                config.logoUrl = null
                config.imageUrl = UserPreferencesLocator.userPreferences.getString("promo_purchase_image_url")
                config.headerImageUrl = addonModel.boostImageUrl
                config.creditCardType = UserPreferencesLocator.userPreferences
                    .getString("credit_card_type")
                config.cardNumber = userLazy.value
                    .getString("formatted_credit_card_number")
                config.isShouldBlockBack = true
                // Payment details count as present whenever a card type string is stored, whatever
                // the stored card number is.
                config.hasPaymentDetails = UserPreferencesLocator.userPreferences.getString("credit_card_type").length > 0
                config.description = addonModel.shortDescription
                if (!unlimited) {
                    config.titleVisible = true
                    val title: String
                    // Combo addons use a fixed title, call addons use their own title or an empty
                    // string, and every other limited addon uses the formatted volume followed by
                    // the localized title text.
                    if (addonModel.addonType == AddonType.combo) {
                        title = context1.getString(R.string.combo_talktime_sms_dialog_title)
                    } else if (addonModel.addonType == AddonType.calls) {
                        title = if (addonModel.title != null) addonModel.title else ""
                    } else {
                        title =
                            freeBoostVolume + " " + "boost_dialog_title".getLocalizedString()
                    }
                    config.title = title
                    config.primaryAction = callback
                    config.description = addonModel.shortDescription
                } else {
                    config.title = context1.getString(R.string.boost_dialog_title)
                    // When the addon value is zero or negative, the subtitle falls back to the
                    // addon title instead of the subtitle text chosen above.
                    config.subtitle = if (addonModel.value > 0.0) unlimitedBoostDetails else addonModel.title
                    config.primaryAction = callback
                }
                if (unlimited) {
                    config.description = addonModel.shortDescription
                }
                config.show(context1)
            }
        }
    }
}
