/*
 * Handles a date picked for the start or end of the usage period. It first passes the value to the
 * view model, then reads both dates back from the on-screen labels and rewrites one label to keep
 * the span within 90 days. The isFrom flag chooses the branch. For an end date, the fragment's
 * pendingDatePicker flag decides between clamping only when needed and always resetting the start,
 * and both end-date paths set pendingRefresh.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import com.bumptech.glide.AppUtils
import com.alsabex.selfcare.v2.usagelogs.viewmodel.SetDateFilterAction
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import kotlin.math.abs

internal class DatePickerLambda(private val fragment: UsageLogsFragment, private val isFrom: Boolean): (Long) -> Unit {

    override fun invoke(selection: Long) {
        val date: Long = selection
        fragment.viewModel.onAction(SetDateFilterAction(isFrom, date))
        val host = fragment
        val fromDate = isFrom
        // Both bounds are parsed from the label text with the view model's format, so they reflect
        // whatever is shown right now rather than the selection argument.
        val strStartDate = AppUtils.parseDate(
            host.viewModel.dateFormat,
            host.binding.periodFromDate.text.toString()
        )
        val strEndDate = AppUtils.parseDate(
            host.viewModel.dateFormat,
            host.binding.periodEndLabel.text.toString()
        )
        val now = LocalDateTime.now()
        // Keeps the selected period within 90 days
        if (fromDate) {
            val daysDiff = Duration.between(
                Instant.ofEpochMilli(strEndDate).atZone(ZoneId.systemDefault()).toLocalDateTime(),
                now
            )
            // toDays truncates toward zero, so any gap of one full day or more between the shown
            // end date and now moves the end label to start plus 90 days.
            if (abs(daysDiff.toDays()) > 0) {
                host.binding.periodEndLabel.text =
                    host.viewModel.formatDate(
                        host.addDays(90, strStartDate),
                        host.viewModel.dateFormat
                    )
            }
            val dateDiff = Duration.between(
                Instant.ofEpochMilli(strStartDate).atZone(ZoneId.systemDefault()).toLocalDateTime(),
                Instant.ofEpochMilli(strEndDate).atZone(ZoneId.systemDefault()).toLocalDateTime()
            )
            if (abs(dateDiff.toDays()) > 90) {
                // This value is negative here. With start and end 100 days apart it is 90 - 100 =
                // -10, and adding it to the end date read before the earlier label change pulls
                // the end back 10 days, giving a 90-day span.
                val daysDifference = 90 - abs(Duration.between(
                    Instant.ofEpochMilli(strStartDate).atZone(ZoneId.systemDefault()).toLocalDateTime(),
                    Instant.ofEpochMilli(strEndDate).atZone(ZoneId.systemDefault()).toLocalDateTime()
                ).toDays()).toInt()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = strEndDate
                calendar.add(Calendar.DATE, daysDifference)
                host.binding.periodEndLabel.text =
                    host.viewModel.formatDate(
                        calendar.timeInMillis,
                        host.viewModel.dateFormat
                    )
            }
        } else if (host.pendingDatePicker) {
            host.pendingRefresh = true
            val daysDiff = Duration.between(
                Instant.ofEpochMilli(strStartDate).atZone(ZoneId.systemDefault()).toLocalDateTime(),
                Instant.ofEpochMilli(strEndDate).atZone(ZoneId.systemDefault()).toLocalDateTime()
            )
            if (abs(daysDiff.toDays()) > 90) {
                host.binding.periodFromDate.text =
                    host.viewModel.formatDate(
                        host.addDays(-90, strEndDate),
                        host.viewModel.dateFormat
                    )
            }
        } else {
            // With no pending picker, the start is always reset to 90 days before the end,
            // whatever the current span is.
            host.binding.periodFromDate.text =
                host.viewModel.formatDate(
                    host.addDays(-90, strEndDate),
                    host.viewModel.dateFormat
                )
            host.pendingRefresh = true
        }
    }
}
