/*
 * Reacts to values from the bills screen's observed data, with one instance per `kind`, each
 * running only its own branch. Kind 0 loads the bill list into the adapter and saves the payment
 * method's title in user preferences. The final branch later reads that title back to word the
 * pay-now dialog. Other kinds open payment, PDF and web-view screens, navigate through the
 * fragment's navigator, log load times and clicks, show error or confirmation dialogs, or trigger
 * a refetch. Each branch casts the value to the type it expects and reaches the screen only
 * through the `fragment` reference.
 */
package com.alsabex.selfcare.ui.bills

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import app.bills.BillsItem
import app.bills.BillsPaymentItem
import app.bills.FooterDataHolder
import com.alsabex.api.model.account.BillFileModel
import com.alsabex.api.model.common.Action
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item
import com.alsabex.instrumentation.clevertap.Owner
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.dialog.CurrentBillPayDialog
import com.alsabex.selfcare.ui.dialog.DialogConfig
import com.alsabex.selfcare.ui.dialog.IntentExtras
import com.alsabex.selfcare.ui.dialog.PayOutstandingBillsDialog
import com.alsabex.selfcare.util.ErrorDialogs
import com.alsabex.selfcare.util.SupportUtils
import com.alsabex.selfcare.util.webview.WebViewActivity
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import app.network.request.NetworkUtils
import app.analytics.LoadTimeTracker
import app.clickstream.InstrumentationUtils
import com.alsabex.selfcare.v2.dialogs.DialogParams

/**
 * A value of the wrong type for the kind fails with a ClassCastException inside onChanged.
 */
class IntlBillObserver(
        private val fragment: IntlBillFragment,
        private val kind: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                // A null or empty list is ignored: the adapter keeps its old rows and no animation
                // runs.
                val items = t as List<BillsItem>?
                if (items != null && items.isNotEmpty()) {
                    // The title of the first BillsPaymentItem is stored under
                    // "formatted_credit_card_number"; with no such item the stored value is left
                    // as it was.
                    items.firstOrNull { item -> item is BillsPaymentItem }
                            ?.let { item -> item as BillsPaymentItem }
                            ?.let { paymentItem -> paymentItem.paymentType.title }
                            ?.also { formattedCardNumber -> fragment.userPreferences.putString("formatted_credit_card_number", formattedCardNumber) }
                    // The whole list is replaced, so a full redraw is needed rather than per-item
                    // updates.
                    fragment.adapter?.also { adapter ->
                        adapter.billsTimelineList = items
                        adapter.notifyDataSetChanged()
                    }

                    // Setting and scheduling the rise-up animation on each update makes the rows
                    // animate in again on the next layout.
                    val controller = AnimationUtils.loadLayoutAnimation(fragment.context, R.anim.layout_animation_rise_up)
                    fragment.binding2?.itemsList?.layoutAnimation = controller
                    fragment.binding2?.itemsList?.scheduleLayoutAnimation()
                }
            }
            1 -> {
                // Any non-null value opens the dialog; what the value holds is not used.
                if (t != null) {
                    val settingsIntent = Intent(
                            fragment.activity,
                            PayOutstandingBillsDialog::class.java
                    )
                    val intentExtras = IntentExtras()
                    // The register_listener flag is passed through IntentExtras, and the result
                    // returns under request code 7717.
                    intentExtras.extras["register_listener"] = true
                    intentExtras.putExtrasInto(settingsIntent)
                    fragment.startActivityForResult(settingsIntent, 7717)
                }
            }
            // A null file model is ignored; otherwise its format, content and id go to
            // SupportUtils.openBillPdf.
            2 -> {
                (t as BillFileModel?)?.let { fileModel ->
                    SupportUtils.openBillPdf(fragment.requireActivity(), fileModel.fileFormat, fileModel.file, fileModel.id)
                }
            }
            3 -> {
                // The value is not read, so every emission, null included, navigates to screen
                // 2058.
                fragment.navigator?.createFragment(2058, false, null)
            }
            4 -> {
                (t as FooterDataHolder).let { dataHolder ->
                    val payBill =
                            Intent(fragment.activity, CurrentBillPayDialog::class.java)

                    payBill.putExtra("bill_Id", dataHolder.billId)
                    payBill.putExtra("popup_title", dataHolder.popupTitle)
                    payBill.putExtra("bill_time", dataHolder.billDate)
                    payBill.putExtra("bill_amount", dataHolder.amount)
                    payBill.putExtra("cardId", dataHolder.cardId)
                    // The subtitle carries the amount formatted by BillsViewModel.formatCurrency,
                    // while bill_amount carries it unformatted.
                    payBill.putExtra("popup_subtitle", BillsViewModel.formatCurrency(dataHolder.amount))
                    fragment.startActivityForResult(payBill, 1905)
                }
            }
            5 -> {
                // The pair holds the changed item and its row, where any Number is turned into an
                // Int position; the item goes in as the payload so the adapter can rebind only
                // part of the row.
                val pair = t as Pair<*, *>?
                fragment.adapter?.let { adapter ->
                    val item = pair!!.first as BillsItem
                    adapter.notifyItemChanged((pair.second as Number).toInt(), item)
                }
            }
            // Only true triggers; false or null is ignored. Setting the target fragment with code
            // 2000 routes the opened screen's result back here.
            6 -> {
                (t as Boolean?)?.takeIf { it }?.let {
                    InstrumentationUtils.sendResourceAction(
                            R.string.bills_charge_to_change,
                            ViewIdentifierType.uuid,
                            UserAction.CLICK,
                            listOf(R.string.bills_page)
                    )
                    ClevertapUtils.trackTap(Item.BillsChangeCC, Owner.CX, null)
                    fragment.navigator?.createFragment(2004, false, null)
                            ?.setTargetFragment(fragment, 2000)
                }
            }
            7 -> {
                // Only true navigates to screen 30003.
                if (t as Boolean) {
                    fragment.navigator?.createFragment(30003, false, null)
                }
            }
            // A null duration is skipped; otherwise it is recorded against the "IntlBillFragment"
            // page.
            8 -> {
                (t as Long?)?.let { duration ->
                    LoadTimeTracker.recordLoadTime("IntlBillFragment", duration, R.string.page_loaded)
                }
            }
            // Same pattern as kind 6, but it opens screen 2006 with show_nickname set to false.
            9 -> {
                (t as Boolean?)?.takeIf { it }?.let {
                    InstrumentationUtils.sendResourceAction(
                            R.string.bills_change_email,
                            ViewIdentifierType.uuid,
                            UserAction.CLICK,
                            listOf(R.string.bills_page),
                            null
                    )
                    ClevertapUtils.trackTap(Item.BillsChangeEmail, Owner.CX, null)

                    fragment.navigator?.createFragment(2006, false, Bundle()
                            .apply { putBoolean("show_nickname", false) })
                            ?.setTargetFragment(fragment, 2000)
                }
            }
            10 -> {
                // Only an action whose web view has an exitUrl opens in WebViewActivity for a
                // result; every other action, a null one included, goes to the fragment's action
                // handler.
                val action = t as Action?
                if (action?.data?.web_view?.exitUrl != null) {
                    WebViewActivity.createIntent(fragment.requireContext(), action)?.let {
                        fragment.startActivityForResult(it, 2000)
                    }
                } else {
                    fragment.actionHandler?.handleAction(action, null)
                }
            }
            11 -> {
                (t as Pair<*, *>?)?.let {
                    // The message depends on connectivity: online shows a titled generic error,
                    // and offline shows the no-internet text with an empty title. After either,
                    // the pair's second value is logged as a Throwable.
                    if (NetworkUtils.isConnected(fragment.requireContext().applicationContext)) {
                        ErrorDialogs.showSimpleDialog(
                                fragment.activity,
                                getLocalizedString("dialog_error_title"),
                                getLocalizedString("dialog_error_message_unknown")
                        ).show()
                    } else {
                        ErrorDialogs.showSimpleDialog(
                                fragment.activity,
                                "",
                                getLocalizedString("data_loading_error_no_internet_message_banner_no_internet")
                        ).show()
                    }
                    fragment.analytics.logHandledException("IntlBillFragment", it.second as Throwable)
                }
            }
            // Only a non-empty string triggers a refetch; null or empty is ignored.
            12 -> {
                (t as String?)?.takeIf { it.isNotEmpty() }
                        ?.let { fragment.viewModel.fetchData() }
            }
            13 -> {
                // Nothing is shown once the activity is gone.
                if (fragment.isActivityAlive) {
                    val message = getLocalizedString("resnd_bill_dialog_message")
                    val userEmail = fragment.viewModel.billsEmail.value.orEmpty()
                    val dialogMessage: SpannableString? = SpannableString("$message $userEmail?")
                    // Underline the e-mail address at the end of the message
                    dialogMessage?.setSpan(
                            UnderlineSpan(),
                            dialogMessage.length - userEmail.length - 1,
                            dialogMessage.length - 1,
                            0
                    )
                    // billEmailRequest fills in the title, the buttons and a listener bound to the
                    // fragment.
                    val dialog =
                            CommonDialog.create(billEmailRequest(dialogMessage, fragment))
                    dialog.show(fragment.parentFragmentManager, CommonDialog.TAG)
                }
            }
            else -> {
                (t as String?)?.takeIf { fragment.isActivityAlive }?.let { creditCap ->
                    val dialogConfig = DialogConfig().apply {
                        // The credit-cap string is put into the title's format string.
                        title = fragment.activity?.getString(R.string.paynow_dashboard_credit_cap_title, creditCap)
                        backgroundColorResId = R.color.ncl_toolbar_bg_color
                        textColorResId = R.color.ncl_textColorPrimary
                        iconResId = R.drawable.ic_close_dark

                        this.centered = true

                        // If kind 0 has stored no card title yet, the message is the general
                        // immediate-payment text; otherwise it names both the credit cap and the
                        // stored card.
                        message = if (
                                fragment.userPreferences.getString("formatted_credit_card_number")
                                        .isEmpty()
                        ) {
                            getLocalizedString("payment_immediate_info")
                        } else {
                            fragment.context?.getString(
                                    R.string.pay_now_confirmation_message,
                                    creditCap,
                                    fragment.userPreferences.getString("formatted_credit_card_number")
                            )
                        }

                        buttonText2 = getLocalizedString("pay_now_confirmation_button_title")
                        this.cancelable = true

                        // Confirming runs BillActionRunnable for this fragment with code 0.
                        buttonAction = BillActionRunnable(fragment, 0)
                    }
                    dialogConfig.show(fragment.context)
                }
            }
        }
    }
}

/** The resend-bill confirmation over the given message; confirming sends the chosen bill. */
private fun billEmailRequest(dialogMessage: CharSequence?, fragment: IntlBillFragment): DialogParams.() -> Unit = {
    title = getLocalizedString("resnd_bill_dialog_title")
    message = dialogMessage
    positiveButton = getLocalizedString("resnd_bill_btn_positive")
    negativeButton = getLocalizedString("resnd_bill_btn_negative")
    listener = BillCallbackAdapter(fragment)
}
