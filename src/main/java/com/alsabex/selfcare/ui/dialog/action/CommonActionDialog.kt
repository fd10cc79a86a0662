/*
 * Shows a configurable action popup as a dialog-styled screen, reading its settings from
 * BoostDialogConfig.current in onCreate and finishing at once when none is set. onCreate picks one
 * of three layouts (promo purchase, payment details or default), fills it, wires the buttons to
 * click listeners and registers responseListener with the main store. Responses come back through
 * onResponseReceived: success shows the success state and posts the configured follow-up actions,
 * and failure shows an error dialog chosen by showErrorDialog. The main handler created in
 * onCreate runs every deferred action, and finish and onDialogClosed post the config's close and
 * secondary actions after 300 ms.
 */
package com.alsabex.selfcare.ui.dialog.action

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.alsabex.api.model.account.CreditCardType
import com.alsabex.api.model.account.PopupModel
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.R
import com.alsabex.selfcare.core.controller.internal.InternalLayerException
import com.alsabex.selfcare.data.local.user.UserPreferencesLocator
import com.alsabex.selfcare.ui.dialog.FeedbackLauncher
import com.alsabex.selfcare.util.ErrorDialogs
import com.alsabex.selfcare.util.ResourcePair
import com.alsabex.selfcare.util.SupportUtils
import com.alsabex.selfcare.util.UiUtils
import app.store.RootStore
import bus.AppDependencies
import boost.ShareActionListener
import dialog.AppDialog
import dialog.BaseDialog
import dialog.PurchaseDialog
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import responses.ResponseCode
import popup.ActionRunnable
import popup.BoostDialogConfig
import popup.ButtonClickListener
import popup.CardInfoRunnable
import popup.CommonActionViewHolder
import popup.PopupClickListener

@Deprecated("Deprecated in Java")
open class CommonActionDialog : BaseDialog(), PurchaseDialog, AppDialog {
    /**
     * When non-null, updateViews copies its title and message into the header views; when null,
     * updateViews does nothing.
     */
    @JvmField var popupModel: PopupModel? = null
    /**
     * Filled in onCreate from BoostDialogConfig.current; while it is null the getters below return
     * fixed placeholder values.
     */
    var dialogData: BoostDialogConfig? = null
    /**
     * Created in onCreate after super.onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewHolder: CommonActionViewHolder
    /**
     * Bound to the looper of the thread running onCreate; every postDelayed action in this class
     * goes through it.
     */
    lateinit var mainHandler: Handler
    @JvmField val actionRunnable = ActionRunnable(this, 1)
    /**
     * Posted with no delay by onResponseReceived when a response succeeds.
     */
    @JvmField val secondRunnable = ActionRunnable(this, 2)

    /**
     * onStop clears it, which keeps it usable, and onDestroy disposes it only if it still holds
     * entries.
     */
    val disposables = CompositeDisposable()
    /**
     * The same instance must be passed to add and to remove in registerListener, or the store
     * would keep the old listener.
     */
    val responseListener = CommonActionCallback(this)


    override val iconResId: Int
        get() = when {
            dialogData != null -> dialogData!!.iconResId
            else -> R.drawable.ic_close_dark
        }

    /**
     * A creditCardType string that matches no CreditCardType constant name exactly makes valueOf
     * throw IllegalArgumentException, which is caught, so the getter returns 0 instead of an icon.
     */
    override val creditCardIconRes: Int
        @DrawableRes
        get() {
            var creditCardType: CreditCardType? = null
            try {
                creditCardType = CreditCardType.valueOf(dialogData!!.creditCardType)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            return if (creditCardType != null)
                SupportUtils.getCreditCardIcon(creditCardType)
            else
                0
        }

    override val message: String?
        get() = if (dialogData != null) dialogData!!.description else "Message"

    override val styledMessage: Spannable?
        get() = null

    /**
     * Null when a config exists and an empty string otherwise, the reverse of the other text
     * getters.
     */
    override val caption: String?
        get() = if (dialogData != null) null else ""

    override val subTitle: String?
        get() = if (dialogData != null) dialogData!!.subtitle else "SubTitle"

    override val dialogTitle: String?
        get() = if (dialogData != null) dialogData!!.title else "Title"

    override val disclaimer: String?
        get() = if (dialogData != null) dialogData!!.disclaimer else "Disclaimer"

    /**
     * Returns the config's imageResId, or 0 with no config.
     */
    override val labelColorRes: Int
        get() = if (dialogData != null) dialogData!!.imageResId else 0

    override val textColorRes: Int
        get() {
            @ColorRes
            var returnValue = R.color.circlesText_01
            if (dialogData != null) {
                returnValue = dialogData!!.textColorRes
            }
            return returnValue
        }

    override fun initViews() {
    }

    override fun getLayoutResId() = R.layout.common_dialog_layout

    override val hasTitleBar: Boolean
        get() = false

    /**
     * dialogData is assigned before super.onCreate, so any getter called during super.onCreate
     * already sees the config.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dialogData = BoostDialogConfig.current
        if (dialogData == null) {
            // finish does not return from onCreate; every later step that reads the config checks
            // dialogData first, and finish skips the uninitialized mainHandler because dialogData
            // is null.
            finish()
        }
        super.onCreate(savedInstanceState)
        // The !! throws if onCreate runs on a thread without a looper; on the main thread this is
        // the main looper.
        mainHandler = Handler(Looper.myLooper()!!)

        viewHolder = CommonActionViewHolder(this, findViewById<View>(R.id.common_action_layout))

        var show = false

        if (dialogData != null) {
            val preTextStr = dialogData!!.preText
            // The case-insensitive match against the localized "free" text picks a green pre-text,
            // any other text blue.
            if (getLocalizedString("free").equals(preTextStr, ignoreCase = true)) {
                viewHolder.preTextView.setPreTextColorRes(R.color.green)
            } else {
                viewHolder.preTextView.setPreTextColorRes(R.color.blue)
            }
            viewHolder.preTextView.setPreText(preTextStr)

            // Promo purchase wins over payment details, and neither applies when the pre-text
            // equals the localized "free" text; for example isPromoPurchase true with that text
            // falls through to the default layout.
            if (dialogData!!.isPromoPurchase && !getLocalizedString("free").equals(preTextStr, ignoreCase = true)) {

                //Get credit cards
                var creditCardType = ""
                UserPreferencesLocator.userPreferences.run {
                    creditCardType = getString("credit_card_type")
                    // show is true only when a stored card type exists and is not NONE in any
                    // letter case; "none" gives false.
                    show = !TextUtils.isEmpty(creditCardType) && !creditCardType!!.equals(CreditCardType.NONE.toString(), ignoreCase = true)
                }

                // Only promoContainer stays visible; the title, disclaimer, default and promo
                // layouts are hidden.
                dialogViews.loginDialogTitleLayout.visibility = View.GONE
                dialogViews.loginDialogDisclaimerContainer.visibility = View.GONE
                viewHolder.defaultLayout.visibility = View.GONE
                viewHolder.promoLayout.visibility = View.GONE
                viewHolder.promoContainer.visibility = View.VISIBLE
                viewHolder.dismissButton.setOnClickListener(ButtonClickListener(this, 2))

                // Post a runnable to the main thread to set up the card info.
                mainHandler.postDelayed(CardInfoRunnable(this, show, dialogData!!.cardNumber, dialogData!!.creditCardType), 0)

                viewHolder.descriptionText.text = dialogData!!.description
                viewHolder.preTextValue.text = dialogData!!.preText


                //Load promo image
                Glide.with(viewHolder.promoImage)
                        .load(if (TextUtils.isEmpty(dialogData!!.imageUrl)) null else dialogData!!.imageUrl)
                        .placeholder(R.drawable.promo_boost_purchase_primary_image_placeholder)
                        .into(viewHolder.promoImage)

                // Integer math, multiplying before dividing: a 1080 px screen gives 972 px.
                val width = UiUtils.getScreenWidth(this) * 90 / 100
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            } else if (dialogData!!.hasPaymentDetails && !getLocalizedString("free").equals(preTextStr, ignoreCase = true)) {
                var bankName: String? = null
                UserPreferencesLocator.userPreferences.run {
                    bankName = getString("bank_name")
                }

                // The trim drops spaces and control characters, so a whitespace-only bank name
                // counts as empty and the generic localized text is used.
                val payWithText: String = if (!TextUtils.isEmpty(bankName!!.trim { it <= ' ' })) {
                    // toUpperCase uses the default locale.
                    getString(R.string.promo_purchase_dialog_pay_with_points, bankName!!.toUpperCase())
                } else {
                    getLocalizedString("promo_purchase_dialog_pay_with_rewards")
                }

                val browserText: String = if (!TextUtils.isEmpty(bankName!!.trim { it <= ' ' })) {
                    getString(R.string.promo_purchase_dialog_opens_browser_specific, bankName!!.toUpperCase())
                } else {
                    getLocalizedString("promo_purchase_dialog_opens_browser")
                }

                viewHolder.payText.text = payWithText
                viewHolder.browserText.text = browserText

                dialogViews.loginDialogDisclaimerContainer.visibility = View.GONE
                viewHolder.defaultLayout.visibility = View.GONE
                viewHolder.promoLayout.visibility = View.VISIBLE

                viewHolder.leftButton.setOnClickListener(ButtonClickListener(this, 0))
                viewHolder.rightButton.setOnClickListener(ButtonClickListener(this, 1))

                viewHolder.promoText.text = preTextStr

                Glide.with(viewHolder.paymentImage)
                        .load(if (TextUtils.isEmpty(dialogData!!.imageUrl)) null else dialogData!!.imageUrl)
                        .placeholder(R.drawable.promo_boost_purchase_primary_image_placeholder)
                        .into(viewHolder.paymentImage)

                Glide.with(viewHolder.logoImage)
                        .load(if (TextUtils.isEmpty(dialogData!!.logoUrl)) null else dialogData!!.logoUrl)
                        .placeholder(R.drawable.promo_boost_purchase_logo_image_placeholder)
                        .into(viewHolder.logoImage)

                // Only the last eight characters are shown: a 16-digit number shows characters 9
                // to 16. Numbers of eight characters or fewer leave the view's text unchanged.
                if (dialogData!!.cardNumber.length > 8) {
                    viewHolder.cardNumber.text = dialogData!!.cardNumber.substring(dialogData!!.cardNumber.length - 8)
                }


                // Same parsing as creditCardIconRes; an unknown card type leaves cardIcon without
                // an image.
                var creditCardType: CreditCardType? = null
                try {
                    creditCardType = CreditCardType.valueOf(dialogData!!.creditCardType)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

                if (creditCardType != null) {
                    @DrawableRes val resId = SupportUtils.getCreditCardIcon(creditCardType!!)
                    viewHolder.cardIcon.setImageResource(resId)
                }

                val width = UiUtils.getScreenWidth(this) * 90 / 100
                window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            } else {
                viewHolder.defaultLayout.visibility = View.VISIBLE
                viewHolder.promoLayout.visibility = View.GONE
                viewHolder.promoContainer.visibility = View.GONE
            }

            // A pre-text equal to the localized "maybe later" text gets 14 sp non-bold text and
            // becomes clickable; any other pre-text is bold.
            if (preTextStr!!.equals(getLocalizedString("plus_sub_effect_nonprorated_maybe_later"), ignoreCase = true)) {
                viewHolder.preTextView.textView.textSize = 14f
                viewHolder.preTextView.setOnClickListener(PopupClickListener(this, 0))
                viewHolder.preTextView.setPreTextBold(false)
            } else {
                viewHolder.preTextView.setPreTextBold(true)
            }

            // The emptiness check runs before trimming, so a whitespace-only subText still
            // replaces the text with an empty string.
            if (!TextUtils.isEmpty(dialogData!!.subText)) {
                viewHolder.preTextView.setText(dialogData!!.subText.trim { it <= ' ' })
            }

            //To change the color of the action button on the basis of the parameter.
            if (dialogData!!.buttonColorRes > 0) {
                viewHolder.mainButton.setTextColor(resources.getColor(dialogData!!.buttonColorRes))
            }
            if (dialogData!!.backgroundRes > 0) {
                viewHolder.mainButton.setBackgroundResource(dialogData!!.backgroundRes)
            }
            viewHolder.mainButton.text = dialogData!!.actionText
            viewHolder.mainButton.setOnClickListener(PopupClickListener(this, 1))

            // The new params replace the container's layout params entirely, so any rules from the
            // XML layout are dropped and only horizontal centering remains.
            if(dialogData!!.centerButton){
                val  params = RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                viewHolder.buttonContainer.layoutParams = params
            }

            if (hasImage()) {
                val imageUrl = dialogData!!.headerImageUrl
                Glide.with(applicationContext)
                        .load(if (TextUtils.isEmpty(imageUrl)) null else imageUrl)
                        .into(dialogViews.loginImagePreview)

                // Example: if the screen is 1080 px and dpToPx gives 48 for 16 dp and 60 for 20
                // dp, the width is 864 − 96 − 60 = 708, and the button gets 354.
                val width = UiUtils.getScreenWidth(applicationContext) * 80 / 100 -
                        UiUtils.dpToPx(16f, applicationContext) * 2 -
                        UiUtils.dpToPx(20f, applicationContext)
                val layoutParams = viewHolder.mainButton.layoutParams
                layoutParams.width = width / 2
                viewHolder.mainButton.layoutParams = layoutParams
            }
        }
        // Runs even when onCreate called finish for a missing config; mainHandler is already set
        // at this point, as registerListener needs.
        registerListener(true)
    }

    /**
     * Posts the config's primaryAction 300 ms later when one is set; onResponseReceived calls this
     * after a success.
     */
    fun runFinishRunnable() {
        val runnable = dialogData!!.primaryAction
        if (runnable != null) {
            mainHandler.postDelayed(runnable, 300)
        }
    }

    /**
     * Unregistering after super.onDestroy stops the store from calling back into a destroyed
     * screen; since onStop has usually cleared disposables, the size check normally skips dispose.
     */
    override fun onDestroy() {
        super.onDestroy()
        registerListener(false)
        if (disposables.size() > 0 && !disposables.isDisposed) {
            disposables.dispose()
        }
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * secondaryAction is posted before finish posts closeAction with the same delay, so the
     * handler runs the secondary action first.
     */
    override fun onDialogClosed(v: View?) {
        if (dialogData != null) {
            if (dialogData!!.secondaryAction != null) {
                mainHandler.postDelayed(dialogData!!.secondaryAction, 300)
            }
        }
        finish()
    }

    override fun onPostDismiss() {

    }

    override fun onPreDismiss() {
    }

    /**
     * Chooses a dialog in order: a mapped resource pair for the error code, then the exception's
     * own title and message for a nonzero code, then errorDialogsByCode, then the unknown-error
     * resources. A null error goes straight to the unknown-error dialog.
     */
    fun showErrorDialog(error: InternalLayerException?) {

        var dialog: Dialog? = null
        var errorResource: ResourcePair? = null
        if (error != null) {
            val errorCode = error.errorCode
            errorResource = ErrorDialogs.errorCodeResources[errorCode] as ResourcePair?
            if (errorResource != null) {
                // A resource id above 0 wins; otherwise the text carried by the exception is used.
                val title = if (errorResource.titleRes > 0)
                    getString(errorResource.titleRes)
                else
                    error.errorTitle
                val message = if (errorResource.messageRes > 0)
                    getString(errorResource.messageRes)
                else
                    error.errorMessage

                dialog = ErrorDialogs.buildDialog(
                        this,
                        title,
                        message,
                        null,
                        null,
                        "",
                        "",
                        error.actionsData)
            } else if (errorCode != 0) {
                // With no mapping, a dialog is built only if the title or the message has text;
                // for showError's code -1 with no mapping, a message alone is enough.
                if (!TextUtils.isEmpty(error.errorTitle) || !TextUtils.isEmpty(error.errorMessage)) {
                    dialog = ErrorDialogs.buildDialog(
                            this,
                            error.errorTitle,
                            error.errorMessage,
                            null,
                            null,
                            "",
                            "",
                            error.actionsData)
                }
            }

            // This lookup runs even when a dialog was already built, but its result is used only
            // in the fallback below.
            if (errorResource == null) {
                errorResource = ErrorDialogs.errorDialogsByCode[errorCode]
            }
        }

        if (dialog == null) {
            errorResource = errorResource ?: ErrorDialogs.unknownErrorResources
            dialog = ErrorDialogs.showDialog(
                    this,
                    errorResource!!.titleRes,
                    errorResource.messageRes,
                    null,
                    null,
                    R.string.ok,
                    R.string.retry)
        }

        // The dialog is built anyway, but it is shown only while this screen is still alive, since
        // a window cannot be attached to a finishing or destroyed activity.
        if (!isDestroyed && !isFinishing) {
            dialog!!.show()
        }
    }

    /**
     * Code 0 means success: the view shows success, secondRunnable runs on the next loop pass and
     * primaryAction 300 ms later.
     */
    fun onResponseReceived(response: ResponseCode) {
        val logger = Logger.tree
        logger.tag("com.alsabex.selfcare.ui.dialog.action.CommonActionDialog")
        logger.debug("onResponseReceived: responseCode : %s", response)
        if (response.code == 0) {
            viewHolder.showSuccess()
            mainHandler.postDelayed(secondRunnable, 0)
            runFinishRunnable()

            // This will fire the birthday bonus share panel.
            if (BONUS_TYPE.BIRTHDAY_BONUS == null) {

                val title = getLocalizedString("birthday_bonus_dialog_title")

                val description = getLocalizedString("birthday_bonus_dialog_share_IG_desc")

                val application = applicationContext as AmApplication
                // Show the feedback popup if its conditions match.
                if (((application.dependencies.value as AppDependencies) as AppControllers).components.settings.feedback.isEnabled()) {
                    FeedbackLauncher.launchFeedback(this)
                } else {
                    val dialog = BoostDialogConfig()
                    dialog.shareListener = ShareActionListener(this)
                    dialog.title = title
                    dialog.description = description
                    dialog.preText = ""
                    dialog.subText = ""
                    dialog.centerButton = true
                    dialog.imageResId = R.color.white
                    dialog.iconResId = R.drawable.ic_close_dark
                    dialog.textColorRes = R.color.circlesText_01
                    dialog.backgroundRes = R.drawable.selector_button_purple
                    dialog.buttonColorRes = R.color.purple
                    dialog.actionText = getString(R.string.birthday_bonus_dialog_share_IG)
                    dialog.show(this)
                }
            }

        } else {
            // Any nonzero code shows the failure state and then an error dialog for
            // response.error.
            viewHolder.showFailure()
            showErrorDialog(response.error)
        }
    }

    /** Shows the answer's popup (popupModel) in the dialog's header. */
    fun updateViews() {
        // Overwrites the header's title and description with the popup model's values.
        popupModel?.let {
            dialogViews.loginDialogTitleView.text = it.title
            dialogViews.loginDialogDescription.text = it.message
        }
    }

    /** The error dialog for a failed request that gave only a message (none: the unknown-error dialog). */
    fun showError(message: String?) = showErrorDialog(InternalLayerException(-1, null, message, null, 0, 0, null))

    /**
     * Must be called after mainHandler is set, since registering passes the handler to the store
     * along with the listener.
     */
    fun registerListener(register: Boolean) {
        (((dependencies.value as AppDependencies) as AppControllers).internalEventController as RootStore).run {
            mainStore.run {
                if (register) {
                    // popupItems is reassigned with the returned value, so add and remove are
                    // applied to the store only through this assignment.
                    popupItems = addUpdatesNotifier(this@CommonActionDialog.responseListener, mainHandler, popupItems)
                } else {
                    popupItems = removeListener(popupItems, this@CommonActionDialog.responseListener)
                }
            }
        }
    }

    /**
     * overridePendingTransition must come right after super.finish to replace the exit animation;
     * closeAction, when set, runs 300 ms later on mainHandler.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.dialog_disappear_animation)
        if (dialogData != null) {
            if (dialogData!!.closeAction != null) {
                mainHandler.postDelayed(dialogData!!.closeAction, 300)
            }
        }
    }

    /**
     * Back closes the screen unless the config sets isShouldBlockBack; with no config it always
     * closes.
     */
    override fun shouldCloseOnBack(): Boolean {
        return dialogData == null || !dialogData!!.isShouldBlockBack
    }

    /**
     * True only with a config whose headerImageUrl is non-empty; onCreate then loads the header
     * image and narrows the main button.
     */
    override fun hasImage(): Boolean {
        return dialogData != null && !TextUtils.isEmpty(dialogData!!.headerImageUrl)
    }

    /**
     * Both this and showsLogo return false when there is no config.
     */
    override fun isFullWidth(): Boolean {
        return if (dialogData != null) dialogData!!.isFullWidth else false
    }

    override fun showsLogo(): Boolean {
        return if (dialogData != null) dialogData!!.showLogo else false
    }

    enum class BONUS_TYPE {
        BIRTHDAY_BONUS
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
