/*
 * Dispatches each SettingsViewModelEvent by its concrete type against the fragment it was built
 * with, whose binding, view model, renderer, listeners and fragment managers act as shared state.
 * A SettingsUpdatedEvent shows the progress bar and the list and quilt responses hide it again, so
 * they bracket a reload. AutoBoostSavedEvent and SettingsFlagChanged loop back into the view model
 * through onRefreshData. The remaining branches either hand off to the host or navigation
 * listeners, send analytics and instrumentation, or build dialogs from the event's fields.
 */
package com.alsabex.selfcare.v2.settings.view

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import app.clickstream.InstrumentationUtils
import app.feedback.util.AnalyticsTracker
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.ErrorDialogs
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.settings.viewmodel.ActionRequired
import com.alsabex.selfcare.v2.settings.viewmodel.AutoBoostSavedEvent
import com.alsabex.selfcare.v2.settings.viewmodel.ConfirmActionEvent
import com.alsabex.selfcare.v2.settings.viewmodel.ErrorEvent
import com.alsabex.selfcare.v2.settings.viewmodel.ErrorStateEvent
import com.alsabex.selfcare.v2.settings.viewmodel.NavigationEvent
import com.alsabex.selfcare.v2.settings.viewmodel.ParentalControlEvent
import com.alsabex.selfcare.v2.settings.viewmodel.QuiltResponseEvent
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsCountSelected
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsEnabledChanged
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsFlagChanged
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsListEvent
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsNavigation
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsUpdatedEvent
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModelEvent
import com.alsabex.selfcare.v2.settings.viewmodel.ShowDialogEvent
import error.mapServiceError
import kotlin.collections.listOf
import logging.Logger
import popup.BoostDialogConfig
import task.Action2

/**
 * Reacts to the settings view-model events: renders the settings list,
 * navigates, tracks analytics and shows dialogs.
 */
internal class SettingsEventObserver(
    private val fragment: IntlSettingsFragment
) : (SettingsViewModelEvent) -> Unit {

    override fun invoke(event: SettingsViewModelEvent) {
        // Each event is logged by its simple class name before any branch runs.
        Logger.info("onNext: ${event.javaClass.simpleName}")

        // Used as a statement, so an event matching no branch has no further effect.
        when (event) {
            is SettingsUpdatedEvent -> {
                // In this observer only the SettingsListEvent and QuiltResponseEvent branches set
                // the bar back to GONE.
                fragment.binding.progressBar.visibility = View.VISIBLE
            }
            is AutoBoostSavedEvent -> {
                fragment.viewModel.onRefreshData()
            }
            is SettingsListEvent -> {
                fragment.binding.progressBar.visibility = View.GONE
                val renderer = fragment.renderer
                val strategy = fragment.legacy
                // Identity comparison: the strategy is reassigned only when the renderer holds a
                // different object, so consecutive list events keep the same legacy strategy and
                // switching between list and quilt events swaps it each time.
                if (renderer.strategy !== strategy) {
                    renderer.strategy = strategy
                }
                // Rendering happens after the swap, so the event always goes to the strategy
                // matching its type.
                fragment.renderer.render(event)
            }
            is QuiltResponseEvent -> {
                fragment.binding.progressBar.visibility = View.GONE
                val renderer = fragment.renderer
                val strategy = fragment.quilt
                if (renderer.strategy !== strategy) {
                    renderer.strategy = strategy
                }
                fragment.renderer.render(event)
            }
            is SettingsNavigation -> {
                val destinationId = event.destinationId
                // Only destinations 3002 and 5003 send a click action, each with its own widget id
                // under the settings page; every destination, these included, is then opened
                // below.
                if (destinationId == 3002) {
                    InstrumentationUtils.sendResourceAction(
                        R.string.sts_about_widget_id,
                        com.alsabex.instrumentation.ViewIdentifierType.uuid,
                        com.alsabex.instrumentation.UserAction.CLICK,
                        listOf(R.string.sts_settings_page),
                        null
                    )
                } else if (destinationId == 5003) {
                    InstrumentationUtils.sendResourceAction(
                        R.string.sts_rates_widget_id,
                        com.alsabex.instrumentation.ViewIdentifierType.uuid,
                        com.alsabex.instrumentation.UserAction.CLICK,
                        listOf(R.string.sts_settings_page),
                        null
                    )
                }
                // Opened with no target fragment, unlike NavigationEvent; a null listener drops
                // the navigation.
                fragment.listener?.createFragment(destinationId, false, event.arguments)
            }
            is ActionRequired -> {
                // Passes null args, unlike ActionForwarder, which adds the from-settings flag.
                fragment.hostListener?.handleAction(event.action, null)
            }
            is SettingsCountSelected -> {
                // requireContext throws if the fragment is not attached to a context.
                Toast.makeText(fragment.requireContext(), event.count, Toast.LENGTH_LONG).show()
            }
            is ParentalControlEvent -> {
                val item = event.parentalControlItem
                val enabled = item.enabled
                val dialogConfig = BoostDialogConfig()
                dialogConfig.title = item.pouup_title
                dialogConfig.subtitle = item.popup_desc
                // An enabled item hides the price and offers unsubscribing; a disabled one shows
                // the price as preText and offers subscribing.
                dialogConfig.preText = if (enabled) "" else item.price
                dialogConfig.actionText = getLocalizedString(
                    if (enabled) "plus_unsubscribe" else "plus_subscribe"
                )
                dialogConfig.enabled = enabled
                // The listener receives both the fragment and the item, so the dialog's action can
                // act on this specific add-on.
                dialogConfig.listener = AddonActionHandler(fragment, item)
                dialogConfig.show(fragment.context)
            }
            is NavigationEvent -> {
                // Unlike SettingsNavigation, the created fragment gets this fragment as target
                // with request code 1002; a null listener or null created fragment skips both
                // steps.
                fragment.listener?.createFragment(event.destinationId, false, event.args)
                    ?.setTargetFragment(fragment, 1002)
            }
            is SettingsEnabledChanged -> {
                Logger.tag("AnalyticsManagerCommon")
                Logger.debug("trackSendAnalyticsDataToggled")
                val enabled = event.enabled
                // For example, enabled = true sends "Send Analytics Data Toggled On" to the
                // tracker and the sts_analytics_enable id to instrumentation; false sends the Off
                // text and the disable id.
                val action = if (enabled) {
                    "Send Analytics Data Toggled On"
                } else {
                    "Send Analytics Data Toggled Off"
                }
                AnalyticsTracker.trackEvent(
                    "sendAnalyticsDataToggled",
                    "Settings",
                    action,
                    "Send Analytics Data",
                    0
                )
                val instrumentId = if (enabled) R.string.sts_analytics_enable else R.string.sts_analytics_disable
                InstrumentationUtils.sendResourceAction(
                    instrumentId,
                    com.alsabex.instrumentation.ViewIdentifierType.uuid,
                    com.alsabex.instrumentation.UserAction.CLICK,
                    listOf(R.string.sts_settings_page),
                    null
                )
            }
            is ConfirmActionEvent -> {
                // Posted by BoostToggleHandler when the plan lacks unlimited data; the branches
                // differ only in the title and message strings and the Action2 argument, 2 for
                // turning on and 1 for turning off, while the event's own action is passed
                // alongside.
                if (event.enabled) {
                    ErrorDialogs.showDialog(
                        fragment.context,
                        R.string.setting_turning_on_autoboost_title,
                        R.string.setting_turning_on_autoboost_message,
                        event.action,
                        Action2(2),
                        R.string.continue_,
                        R.string.cancel
                    ).show()
                } else {
                    ErrorDialogs.showDialog(
                        fragment.context,
                        R.string.setting_turning_off_autoboost_title,
                        R.string.setting_turning_off_autoboost_message,
                        event.action,
                        Action2(1),
                        R.string.continue_,
                        R.string.cancel
                    ).show()
                }
            }
            is ShowDialogEvent -> {
                // Posts an empty result under both keys to the activity's fragment manager so
                // listeners registered for either key are notified; without an activity nothing is
                // posted, but the dialog is still shown.
                val keys = arrayOf("x-refresh-page", "setting-refresh-page")
                for (key in keys) {
                    fragment.activity?.supportFragmentManager?.setFragmentResult(
                        key,
                        bundleOf()
                    )
                }
                // The event carries localization keys, not display text; ErrorStateEvent below
                // does the same with the crossed icon.
                val dialog = CommonDialog.create {
                    title = getLocalizedString(event.title)
                    message = getLocalizedString(event.message)
                    icon = R.drawable.ic_popup_checked.toIntResource()
                }
                dialog.show(fragment.parentFragmentManager, CommonDialog.TAG)
            }
            is ErrorStateEvent -> {
                val dialog = CommonDialog.create {
                    title = getLocalizedString(event.error.title)
                    message = getLocalizedString(event.error.message)
                    icon = R.drawable.ic_popup_crossed.toIntResource()
                }
                dialog.show(fragment.parentFragmentManager, CommonDialog.TAG)
            }
            is ErrorEvent -> {
                // The resolved backend error supplies the errorCode matched below.
                val error = mapServiceError(1, event.throwable).resolveBackendError()
                // Only the request param "setting" picks the title: "parental_control" gives the
                // parental-control title, and any other value, including a missing key, gives
                // "oops".
                val title = if (event.requestParams["setting"] == "parental_control") {
                    getLocalizedString("prnt_ctrl_err_title")
                } else {
                    getLocalizedString("oops")
                }
                // Only three codes have their own message, and they apply whatever the setting
                // was; for example, ERROR_DUPLICATE_REQUEST yields
                // prnt_ctrl_err_duplicate_request, while any other code yields the unknown-error
                // message.
                val message: String? = when (error.errorCode) {
                    "ERROR_DUPLICATE_REQUEST" -> getLocalizedString("prnt_ctrl_err_duplicate_request")
                    "ERROR_CONFIGURATION_NOT_SUPPORTED" -> getLocalizedString("prnt_ctrl_err_configuration_not_supported")
                    "ERROR_EXTERNAL_SERVICE_RESPONSE_CORRUPTED" -> getLocalizedString("prnt_ctrl_err_external_response_corrupted")
                    else -> null
                }
                val resolvedMessage = message ?: getLocalizedString("dialog_error_message_unknown")
                val dialog = CommonDialog.create {
                    this.title = title
                    this.message = resolvedMessage
                    positiveButton = getLocalizedString("close")
                }
                // Unlike the other dialogs here, this one goes through showDialogIfAdded with the
                // fragment rather than a direct show call.
                UiUtils2.showDialogIfAdded(fragment, dialog, CommonDialog.TAG)
            }
            is SettingsFlagChanged -> {
                // Reloads data first, then reconfigures the toolbar.
                fragment.viewModel.onRefreshData()
                fragment.configureToolbar()
            }
        }
    }
}
