/*
 * Routes clicks on the usage-logs screens by an integer id fixed at construction. Ids 0 and 1 open
 * the date picker for the start or the end of the period. Id 2 packs the chosen period and usage
 * type into a Bundle and asks the fragment's listener to open the next screen. Any other id shows
 * the email dialog. Each branch casts the fragment to the screen type it needs, so an id paired
 * with the wrong fragment throws ClassCastException. Dates move between steps as epoch
 * milliseconds parsed from the labels' text.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.bumptech.glide.AppUtils
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.ui.fragment.BaseFragment
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import preferences.GlobalConfigPreferences
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date

// 0: pick start date, 1: pick end date, 2: open confirmation, other: email dialog
class UsageLogsClickListener(private val fragment: BaseFragment, private val id: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val usageLogsFragment: UsageLogsFragment = (fragment as UsageLogsFragment)
                usageLogsFragment.pendingDatePicker = true
                val lastDate: Long = System.currentTimeMillis()
                // When a refresh is pending, the picker window is anchored on the date already
                // shown in the end label rather than on the current time. This branch parses with
                // the config's medium format, while the other branches use viewModel.dateFormat.
                if (usageLogsFragment.pendingRefresh) {
                    val configPrefs: GlobalConfigPreferences = usageLogsFragment.globalConfigPreferences
                    // "dd:MM:yyyy" is only the fallback when the config has no medium date format.
                    val dateFormat: String = configPrefs.getStringOrDefault("date_format_medium", "dd:MM:yyyy")
                    val startDate = UsageLogsFragment.addDays(usageLogsFragment, -90, AppUtils.parseDate(dateFormat, usageLogsFragment
                        .binding.periodEndLabel
                        .text.toString()))
                    usageLogsFragment.displayDatePicker(true, startDate, AppUtils.parseDate(dateFormat, usageLogsFragment.binding
                        .periodEndLabel
                        .text.toString()))
                } else {
                    // With no pending refresh, the window runs from addDays(-90) of the current
                    // time up to the current time (lastDate).
                    val startDate = UsageLogsFragment.addDays(usageLogsFragment, -90, System.currentTimeMillis())
                    usageLogsFragment.displayDatePicker(true, startDate, lastDate)
                }
            }

            1 -> {
                val usageLogsFragment: UsageLogsFragment = (fragment as UsageLogsFragment)
                // The end-date picker receives the parsed from-date together with the addDays(+90)
                // value computed from that same date.
                val dateToEdit: Long = AppUtils.parseDate(usageLogsFragment.viewModel.dateFormat, usageLogsFragment.binding.periodFromDate.text
                    .toString())
                val startDate = UsageLogsFragment.addDays(usageLogsFragment, 90, AppUtils.parseDate(usageLogsFragment.viewModel.dateFormat,
                        usageLogsFragment.binding.periodFromDate.text
                            .toString()))

                usageLogsFragment.displayDatePicker(false, dateToEdit, startDate)
            }

            2 -> {
                val usageLogsFragment: UsageLogsFragment = (fragment as UsageLogsFragment)
                // Position 0 is the disabled hint entry of UsageTypeAdapter, so nothing happens
                // until a real type is chosen. Position - 1 then maps onto usageTypes; for
                // example, position 2 picks usageTypes[1].
                if (usageLogsFragment.binding.typeSpinner.selectedItemPosition > 0) {
                    val selectedTypeSpinner = usageLogsFragment.usageLogData?.usageTypes?.get(usageLogsFragment.usageType.selectedItemPosition - 1)
                    val bundle = Bundle()
                    bundle.putLong(
                        "start_time",
                        AppUtils.parseDate(usageLogsFragment.viewModel.dateFormat,
                            usageLogsFragment.binding.periodFromDate.text.toString())
                    )
                    val dateEnd: Date = Date(
                        AppUtils.parseDate(usageLogsFragment.viewModel.dateFormat,
                            usageLogsFragment.binding.periodEndLabel.text.toString())
                    )
                    // Moves the end date to LocalTime.MAX in the system zone so the whole end day
                    // is covered. Date.from then keeps millisecond precision, giving 23:59:59.999.
                    val endTime = LocalDateTime
                        .ofInstant(dateEnd.toInstant(), ZoneId.systemDefault())
                        .with(LocalTime.MAX)
                    val endDate = Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant())

                    // The keys start_time, end_time and type are the ones
                    // UsageLogsConfirmationFragment.readArguments reads back.
                    bundle.putLong("end_time", endDate?.time ?: System.currentTimeMillis())
                    bundle.putString("type", selectedTypeSpinner.toString())
                    usageLogsFragment.listener?.createFragment(2007, false, bundle)
                }
            }

            else -> {
                val usageLogsConfirmationFragment: UsageLogsConfirmationFragment = (fragment as UsageLogsConfirmationFragment)
                // The message is the localized prompt followed by the account id taken from the
                // shared BillsViewModel.
                val callback = InitViewsDialogLambda(
                    SpannableString("${getLocalizedString("usage_dialog_email_message")} ${usageLogsConfirmationFragment.accountInfo.contactInfo.ces_account_id}"),
                    usageLogsConfirmationFragment
                )
                val dialogFragment = CommonDialog.create(callback)
                dialogFragment.show(usageLogsConfirmationFragment.parentFragmentManager, CommonDialog.TAG)
            }
        }
    }
}
