/*
 * Reacts to UI events from the sheet's view model. A RewardStateSuccess asks the dashboard to
 * refresh and shows a subscribe or unsubscribe success dialog, chosen by the fragment's
 * isSubscribed flag. That flag, together with productTitle and date, is set earlier by
 * OnViewCreatedSubscriptionCutOffLambda. An ErrorEvent becomes a localized error dialog that has
 * no primary button text. Null and any other events are ignored.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.core.os.bundleOf
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import ui.state.ErrorEvent
import ui.state.RewardStateSuccess
import ui.state.UiEvent

internal class OnViewCreatedQuiltEventLambda(
    private val fragment: PlanUsageBottomSheetFragment
) :
    Function1<UiEvent?, Unit> {

    override fun invoke(event: UiEvent?) {
        when (event) {
            is RewardStateSuccess -> {
                fragment.apply {

                    // Posts an empty bundle under the "dashboard-refresh-all-page" key on the
                    // activity's fragment manager. Any listener registered for that key is
                    // notified, and the call is skipped when the fragment has no activity.
                    activity?.supportFragmentManager?.setFragmentResult(
                        "dashboard-refresh-all-page",
                        bundleOf()
                    )

                    // isSubscribed describes the state before the action, so true means the user
                    // has just unsubscribed.
                    if (isSubscribed) {

                        // The message template takes two format arguments, productTitle then date.
                        // For example, a template of "%1$s ends on %2$s" with "Gold" and "31/12"
                        // gives "Gold ends on 31/12".
                        showSuccessDialog(
                            title = "unsubscribe_success".getLocalizedString(),
                            subtitle = String.format(
                                "unsubscribe_message1".getLocalizedString(),
                                productTitle,
                                date
                            ),
                            description = "unsubscribe_message2".getLocalizedString()
                        )

                    } else {

                        // The subscribe message takes only productTitle, and its description is
                        // empty.
                        showSuccessDialog(
                            title = "subscribe_success".getLocalizedString(),
                            subtitle = String.format(
                                "subscribe_message".getLocalizedString(),
                                productTitle
                            ),
                            description = ""
                        )
                    }
                }
            }
            is ErrorEvent -> {

                val errorResponse = androidx.core.view.h1_2.d0(-1, event.error).e()

                // Title and message are localized before the dialog is built, so the dialog
                // receives final text.
                val title = errorResponse.title.localize()

                val message = errorResponse.message.localize()

                fragment.run {
                    // Passing null as the button text leaves primaryButton null in
                    // ShowErrorDialogLambda. The dialog is then shown on parentFragmentManager
                    // under CommonDialog.TAG.
                    CommonDialog.make(
                        ShowErrorDialogLambda(title, message, null)
                    ).apply {

                        // The DismissCallback becomes the positive listener of this dialog
                        // instance.
                        val dismissCallback = DismissCallback(false, this@run, 0)

                        positiveListener = dismissCallback

                    }.show(
                        parentFragmentManager,
                        CommonDialog.TAG
                    )
                }
            }
            else -> Unit
        }
    }
}
