/*
 * Turns a birthday bonus message into a share popup. It closes the settings popup, then, only for
 * a non-null message, refreshes the dashboard and dispatches a popup whose button carries a
 * share_on_ig action holding that message.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.R

class BirthdayBonusHandler(private val dashboardHandler: DashboardActionHandler) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        dashboardHandler.dismissSettingPopup()
        // A null message stops here, so the settings popup is dismissed but no refresh or popup
        // follows.
        message?.let {
            dashboardHandler.activity.dashboardController?.dashboardFragment?.onRefresh()
            val shareDialogTitle: String = dashboardHandler.activity.getString(R.string.birthday_bonus_dialog_share_IG)
            val shareDialogSubtitle: String = dashboardHandler.activity.getString(R.string.birthday_bonus_dialog_share_IG_desc)
            // The button label reuses the birthday_bonus_dialog_share_IG resource that also
            // supplies the popup title, so both read the same.
            val shareDialogShareText = dashboardHandler.activity.getString(R.string.birthday_bonus_dialog_share_IG)
            val shareDialogAction = Action.Popup(
                    button = Action.Button(
                            title = shareDialogShareText,
                            action = Action(
                                    type = "share_on_ig",
                                    data = Action.Data(
                                            shareOnIG = Action.ShareOnIG(
                                                    message = it
                                            )
                                    )
                            )
                    ),
                    title = shareDialogTitle,
                    subtitle = shareDialogSubtitle
            )
            // The popup is dispatched with a null bundle.
            dashboardHandler.dispatchPopup(shareDialogAction, null)
        }
    }
}
