/*
 * Extension on EditLineNameFragment that collects the view model's action events and turns them
 * into dialogs. An ErrorEvent is mapped to backend-error title and message keys and shown with a
 * failure icon. A success event carrying InitialState shows a confirmation whose texts depend on
 * whether the selected line's name is now blank. LoadingEvent and CompletedEvent show no dialog.
 * Because collectLatest is used, a new event cancels handling still running for the previous one,
 * and the call suspends while the flow is collected.
 */
package com.alsabex.selfcare.ui.namingline

import androidx.core.view.isVisible
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.numberSelection.InitialState
import kotlinx.coroutines.flow.collectLatest
import error.mapServiceError
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.LoadingEvent
import ui.state.RewardStateSuccess

internal suspend fun EditLineNameFragment.observeActionEvents() = viewModel.actionEvents.collectLatest { event ->
    binding.flProgress.isVisible = event is CompletedEvent
    when {
        event is ErrorEvent -> {
            // The error goes through mapServiceError with code -1, and resolveBackendError
            // supplies the title and message keys that are localized below.
            val res = mapServiceError(-1, event.error).resolveBackendError()
            showDialog(
                getLocalizedString(res.title),
                getLocalizedString(res.message),
                "",
                null,
                false,
                R.drawable.ic_popup_crossed
            )
        }

        event == LoadingEvent || event == CompletedEvent -> Unit
        event is RewardStateSuccess -> when (event.value) {
            is InitialState -> {
                // When no line is selected, no confirmation dialog appears.
                viewModel.selectedTelcoInfo.value
                    ?.let { selectedTelcoInfo ->
                        val clearName = selectedTelcoInfo.circlesInfo.serviceAccountName.isNullOrBlank()
                        val title = getLocalizedString(
                            if (clearName) "mobile_number_removed_title" else "mobile_number_update_title"
                        )
                        val desc = getLocalizedString(
                            if (clearName) "mobile_number_removed_desc" else "mobile_number_update_desc"
                        )
                        // A removed name gets no second description, so an empty string is passed
                        // as the third dialog text.
                        val descTwo = if (clearName) ""
                        else getLocalizedString("mobile_number_update_desc_two")
                        showDialog(
                            title,
                            desc,
                            descTwo,
                            getLocalizedString("okay"),
                            true,
                            R.drawable.ic_popup_checked
                        )
                    }
            }


            else -> Unit
        }

    }

}
