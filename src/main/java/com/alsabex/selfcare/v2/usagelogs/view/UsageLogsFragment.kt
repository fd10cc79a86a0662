/*
 * Lets the user pick a usage-log period and a usage type. initViews must run first: it builds the
 * Views holder that binding and usageType read, fills both date labels with today and the day 90
 * days earlier, wires the three clicks, and observes the view model's start and end dates.
 * onRefresh asks the view model for the config, and onStateChanged fills the type spinner when a
 * ConfigLoadedState arrives. displayDatePicker bounds a Material date picker by a given range and
 * hands the picked day to DatePickerLambda.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import app.listeners.FragmentNavigator
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.ui.fragment.MVVMBaseFragmentV3
import com.alsabex.selfcare.v2.usagelogs.viewmodel.ConfigLoadedState
import com.alsabex.selfcare.v2.usagelogs.viewmodel.GetConfigAction
import com.alsabex.selfcare.v2.usagelogs.viewmodel.UsageLogsViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import mx.wimmx.att.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.GlobalConfigPreferences
import response.CdrConfigResponse
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar

/**
 * Picks a usage-log period (at most 90 days, ending today at the latest) and a usage type; Continue
 * opens the confirmation screen (2007) with start_time, end_time and type.
 */
class UsageLogsFragment : MVVMBaseFragmentV3() {
    override val viewModel: UsageLogsViewModel by viewModel()
    val globalConfigPreferences: GlobalConfigPreferences by inject()
    /**
     * Assigned only in initViews, so reading it, or usageType, earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Views
    override val layoutId = R.layout.fragment_usage_logs

    /** Set while the start-date picker is open. */
    var pendingDatePicker = false
    /** Set once a picked date moved the other end of the period. */
    var pendingRefresh = false
    /**
     * Stays null until the first ConfigLoadedState arrives.
     */
    var usageLogData: CdrConfigResponse? = null
    var listener: FragmentNavigator? = null
    val usageType: Spinner get() = binding.typeSpinner

    /** The views of fragment_usage_logs that the screen reads and writes. */
    class Views(root: View) {
        val periodFromDate: TextView = root.findViewById(R.id.usage_period_from_date)
        val periodEndLabel: TextView = root.findViewById(R.id.usage_period_end_label)
        val typeSpinner: Spinner = root.findViewById(R.id.usage_type)
        val progressBar: ProgressBar = root.findViewById(R.id.progress_bar)
        val continueButton: TextView = root.findViewById(R.id.button_main)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null, rather than throwing, when the host is no
        // FragmentNavigator.
        listener = context as? FragmentNavigator
    }

    override fun onRefresh() {
        viewModel.onAction(GetConfigAction)
    }

    override fun initViews(view: View) {
        binding = Views(view)
        setTitle(getLocalizedString("usage_logs_title"))
        val now = System.currentTimeMillis()
        binding.periodEndLabel.text = viewModel.formatDate(now, viewModel.dateFormat)
        // Counts back 90 calendar days from now: on 10 June the start label shows 12 March.
        binding.periodFromDate.text = viewModel.formatDate(addDays(-90, now), viewModel.dateFormat)
        binding.continueButton.text = getLocalizedString("usage_logs_continue")
        binding.periodFromDate.setOnClickListener(UsageLogsClickListener(this, 0))
        binding.periodEndLabel.setOnClickListener(UsageLogsClickListener(this, 1))
        binding.continueButton.setOnClickListener(UsageLogsClickListener(this, 2))
        // Each value is cast to Long, so a value of any other type throws ClassCastException here.
        viewModel.startDate.observe(viewLifecycleOwner) { ObserveFromDateLambda(this).invoke(it as Long) }
        viewModel.endDate.observe(viewLifecycleOwner) { ObserveEndDateLambda(this).invoke(it as Long) }
    }

    override fun onStateChanged(state: Any?) {
        if (state is ConfigLoadedState) {
            // Saved before the spinner is filled, and replaced on every later config, as is the
            // spinner's adapter.
            usageLogData = state.res
            // Position 0 is the prompt; the types follow in the config's order.
            val types = listOf(getLocalizedString("usage_logs_select_type")) +
                state.res.usageTypes.orEmpty().map { getLocalizedString(it) }
            binding.typeSpinner.adapter = UsageTypeAdapter(this, context, android.R.layout.simple_spinner_dropdown_item, types)
        }
    }

    /** Opens a date picker limited to [start]..[end]; the picked date goes through DatePickerLambda. */
    fun displayDatePicker(isStartDate: Boolean, start: Long, end: Long) {
        // The picker works on UTC midnights, so the validators get both ends through utcDay; the
        // range start's day through the range end's day are the only days offered.
        val picker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder().setStart(start).setEnd(end)
                    .setValidator(
                        CompositeDateValidator.allOf(
                            listOf<CalendarConstraints.DateValidator>(
                                DateValidatorPointForward.from(utcDay(start)),
                                DateValidatorPointBackward.before(utcDay(end))
                            )
                        )
                    )
                    .build()
            )
            .build()
        // The flag is cleared only when a date is confirmed; a null selection changes nothing
        // else.
        picker.addOnPositiveButtonClickListener(DateSelectionListener { selection ->
            pendingDatePicker = false
            selection?.let { DatePickerLambda(this, isStartDate).invoke(it) }
        })
        // On the child fragment manager, so the picker is tied to this fragment.
        picker.show(childFragmentManager, "usage_logs_date")
    }

    /** The picker's value for the local day of [millis]: that day's midnight in UTC. */
    private fun utcDay(millis: Long): Long =
        Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
            .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    /** [millis] moved by [days] calendar days. */
    fun addDays(days: Int, millis: Long): Long {
        // Calendar uses the default time zone, so adding DATE moves whole local days and keeps the
        // time of day, even across a daylight-saving change where a day is not 24 hours.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.add(Calendar.DATE, days)
        return calendar.timeInMillis
    }

    companion object {
        /**
         * Gives other classes a static form of the instance addDays, which it calls on the given
         * fragment.
         */
        @JvmStatic
        fun addDays(fragment: UsageLogsFragment, days: Int, millis: Long): Long = fragment.addDays(days, millis)
    }
}
