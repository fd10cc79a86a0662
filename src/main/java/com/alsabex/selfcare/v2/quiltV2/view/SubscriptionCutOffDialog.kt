package com.alsabex.selfcare.v2.quiltV2.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.alsabex.api.model.common.Action
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.quiltV2.viewmodel.AutoRenewalAction
import com.alsabex.selfcare.v2.quiltV2.viewmodel.AutoRenewalViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks to turn a subscription's auto-renewal off (or on again) for the "subscription_cut_off"
 * action, whose data comes under the same argument key. The positive button sends the request;
 * the result popup follows from the view model's events (SubscriptionCutOffDialogPopulateData3).
 */
class SubscriptionCutOffDialog : DialogFragment() {

    val viewModel: AutoRenewalViewModel by viewModel()

    val subscriptionCutOff: Action.SubscriptionCutOff?
        get() = arguments?.getSerializable("subscription_cut_off") as Action.SubscriptionCutOff?

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cutOff = subscriptionCutOff
        // A subtitle holding "%1$" gets the product title and the date.
        val message = String.format(cutOff?.subtitle?.localize() ?: "", cutOff?.productTitle?.localize(), cutOff?.date)
        return AlertDialog.Builder(requireContext())
            .setTitle(cutOff?.title?.localize())
            .setMessage(listOfNotNull(message, cutOff?.description?.localize()).joinToString("\n\n"))
            .setPositiveButton(cutOff?.positiveButtonText?.localize(), null)
            .setNegativeButton(cutOff?.negativeButtonText?.localize(), null)
            .create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.state.observe(this, SubscriptionCutOffDialogPopulateData3(this)::invoke)
    }

    override fun onStart() {
        super.onStart()
        // Set here so a click keeps the dialog open while the request runs.
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val cutOff = subscriptionCutOff ?: return@setOnClickListener
            updateLoadingState(false)
            viewModel.onAction(AutoRenewalAction(cutOff.subscriptionId ?: "", !cutOff.isSubscribed, cutOff.productTitle ?: ""))
        }
    }

    /** The buttons take clicks only when no request is running. */
    fun updateLoadingState(enabled: Boolean) {
        val alert = dialog as AlertDialog? ?: return
        alert.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = enabled
        alert.getButton(DialogInterface.BUTTON_NEGATIVE)?.isEnabled = enabled
    }

    /** Shows the result popup on the host's fragment manager, so it outlives this dialog. */
    fun showCutOffDialog(
        title: String,
        subtitle: CharSequence,
        description: String? = null,
        positiveButtonText: String? = null,
        image: Int,
        cancelable: Boolean = false
    ) {
        val fragmentManager = activity?.supportFragmentManager ?: return
        CommonDialog.create {
            SubscriptionCutOffDialogShowDialog1(title, subtitle, description, image, positiveButtonText).invoke(this)
            this.cancelable = cancelable
        }.show(fragmentManager, CommonDialog.TAG)
    }
}
