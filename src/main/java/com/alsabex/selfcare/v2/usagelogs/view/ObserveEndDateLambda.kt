/*
 * Formats an end date from the view model with its pattern, shows it in the end label, then parses
 * that label text again.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import java.text.SimpleDateFormat
import java.util.TimeZone
import logging.Logger2

internal class ObserveEndDateLambda(private val fragment: UsageLogsFragment): (Long) -> Unit {

    override fun invoke(selection: Long) {
        val dateMs: Long = selection

        fragment.binding.periodEndLabel.text =
            fragment.viewModel.formatDate(dateMs, fragment.viewModel.dateFormat)
        val pattern = fragment.viewModel.dateFormat
        val dateString = fragment.binding.periodEndLabel.text?.toString() ?: ""
        // Parses the shown date back in UTC; the result is not used
        try {
            // The formatter uses the default locale. A bad pattern or unparsable text is caught
            // and only logged.
            val format = SimpleDateFormat(pattern)
            format.timeZone = TimeZone.getTimeZone("UTC")
            format.parse(dateString)?.time
        }
        catch (e: Exception) {
            Logger2.logger.log("Unable to parse requested date.")
        }
    }
}
