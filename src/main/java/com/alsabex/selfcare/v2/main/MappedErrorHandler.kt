/*
 * Turns a dashboard API error into a popup after closing the settings popup. A
 * MappedServiceException yields a popup built from its resolved backend error with a localized
 * got_it button; any other error yields a popup without a button.
 */
package com.alsabex.selfcare.v2.main

import com.alsabex.api.model.common.Action
import com.alsabex.api.retrofit.exception.MappedServiceException
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.dashboard.telco.viewmodel.DashboardApiError

class MappedErrorHandler(private val dashboardHandler: DashboardActionHandler) : Function1<DashboardApiError, Unit> {
    override fun invoke(apiError: DashboardApiError) {
        dashboardHandler.dismissSettingPopup()
        // mappedError is used only when error is null.
        val error = apiError.error ?: apiError.mappedError
        if (error is MappedServiceException) {
            val backendError = error.resolveBackendError()
            val dialogPopupAction = Action.Popup(
                    button = Action.Button(title = "got_it".getLocalizedString(), action = null),
                    title = backendError.title.getLocalizedString(),
                    subtitle = backendError.message.getLocalizedString()
            )
            dashboardHandler.dispatchPopup(dialogPopupAction, null)
        } else {
            dashboardHandler.dispatchPopup(
                    Action.Popup(
                            title = error?.message ?: "error".getLocalizedString(),
                            subtitle = error?.message ?: dashboardHandler.activity.getString(R.string.network_speed_test_unknown_error)
                    ), null)
        }
    }
}
