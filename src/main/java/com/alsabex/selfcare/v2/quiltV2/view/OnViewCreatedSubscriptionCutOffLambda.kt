/*
 * Turns a SubscriptionCutOff action into a subscription confirmation dialog. First it copies the
 * action's id, product title, date and subscribed flag onto the fragment, where
 * OnViewCreatedQuiltEventLambda reads them later. Next it works out the message, the negative
 * button text and a formatted flag from the subtitle. It fills CommonDialogParams through
 * ShowDialogLambda and then copies those params into the arguments of a CommonDialogFragment. A
 * SubscriptionDialogListener built from the same values becomes the dialog state.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.os.Bundle
import app.commondialog.CommonDialogFragment
import app.commondialog.CommonDialogParams
import com.alsabex.api.model.common.Action
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.v2.dialogs.CommonDialog

internal class OnViewCreatedSubscriptionCutOffLambda(
    private val fragment: PlanUsageBottomSheetFragment
) :
    Function1<Action.SubscriptionCutOff, Unit> {

    override fun invoke(subscriptionCutOff: Action.SubscriptionCutOff) {
        val (subscriptionTitle, subscriptionSubtitle, isFormatted) = with(fragment) {

            // Each field is overwritten only when the action carries a value, so a missing value
            // keeps the fragment's earlier one. These assignments run before the formatting below,
            // so the format arguments already hold the new values.
            subscriptionCutOff.subscriptionId?.let { subscriptionId = it }

            subscriptionCutOff.productTitle?.let { productTitle = it }

            subscriptionCutOff.date?.let { date = it }

            // With no subtitle, the message and negative text are empty and the formatted flag is
            // true.
            if (subscriptionCutOff.subtitle == null) {
                Triple("", "", true)
            } else if (subscriptionCutOff.subtitle!!.localize().contains("%1\$")) {
                Triple(
                    String.format(
                        subscriptionCutOff.subtitle!!
                            .localize().getLocalizedString(),
                        productTitle,
                        date
                    ),
                    subscriptionCutOff.negativeButtonText!!.localize()
                        .getLocalizedString(),
                    true
                )
            } else {
                // A plain subtitle is used unchanged, with no negative button text and the
                // formatted flag set to false.
                Triple(subscriptionCutOff.subtitle!!, "", false)
            }
        }

        val cutOffDescription = subscriptionCutOff.description?.localize()

        with(fragment) {

            subscriptionCutOff.productTitle?.let { productTitle = it }

            // This is read by OnViewCreatedQuiltEventLambda to choose the unsubscribe or subscribe
            // success text.
            isSubscribed = subscriptionCutOff.isSubscribed

        }

        val faq = subscriptionCutOff.faq

        // Both title and positiveButtonText must be non-null here, or the non-null assertion
        // throws.
        val title = subscriptionCutOff.title!!.localize().getLocalizedString()

        // The message is localized again, even when it came from the formatted branch.
        val message = subscriptionTitle.localize()

        val positiveButtonText = subscriptionCutOff.positiveButtonText!!.localize()
            .getLocalizedString()

        val subscribed = subscriptionCutOff.isSubscribed

        val dialogParams = CommonDialogParams()
        // ShowDialogLambda only copies its values into the params. The keys in the bundle below
        // are how those values reach the dialog.
        ShowDialogLambda(
            title,
            message,
            cutOffDescription,
            positiveButtonText,
            subscriptionSubtitle,
            subscribed,
            faq
        ).invoke(dialogParams)

        CommonDialogFragment().apply {

            arguments = Bundle().apply {
                putString("common-dialog-title", dialogParams.title)
                putString("common-dialog-message", dialogParams.message)
                putString("common-dialog-description", dialogParams.description)
                putString("common-dialog-positive-btn-text", dialogParams.positiveButtonText)
                putString("common-dialog-negative-btn-text", dialogParams.negativeButtonText)
                putBoolean("common-dialog-is-subscribed", dialogParams.isSubscribed)
                putSerializable("common-faq", dialogParams.faq)
            }

            // The listener receives the formatted flag, the fragment, the subscribed state and the
            // localized title.
            val dialogListener =
                SubscriptionDialogListener(
                    isFormatted,
                    fragment, subscribed,
                    title
                )

            dialogState = dialogListener

            tooltip = androidx.core.view.k_2(15)

        }.show(fragment.parentFragmentManager, CommonDialog.TAG)
    }
}
