package com.alsabex.selfcare.v2.usagelogs.view

import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.login.LoginRegistrationActivity
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.splash.LaunchActivity
import deeplink.DeeplinkUtils
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.selfcare.billsState
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * Usage logs from the `usage-logs` deep link: Continue does nothing until a type is picked; then the
 * confirmation lists that type's records of the period (the last 90 days) and sends them by e-mail. A picked
 * end date moves the period to the 90 days before it. A refused config shows the base's error overlay with the
 * resolved error's texts.
 */
@RunWith(RobolectricTestRunner::class)
class UsageLogsTest : StartedTest() {
    private fun openLogs(): Pair<MainActivity, UsageLogsFragment> {
        StandInStart.logIn()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // Each activity is built from the intent the previous one started, so the app's own
        // routing decides the path.
        val login = Robolectric.buildActivity(LoginRegistrationActivity::class.java, waitFor { shadowOf(launch).nextStartedActivity }).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).setup().get()
        DeeplinkUtils.handleDeeplink(main, main, "https://selfcare.app.example/usage-logs", null)
        // Waits until the fragment is attached and has a view, since the tests call requireView on
        // it, which throws while the view is null.
        return main to waitFor { main.supportFragmentManager.findFragmentByTag("UsageLogsFragment")?.takeIf { it.view != null } as UsageLogsFragment? }
    }

    @Test
    fun aPickedEndDateMovesThePeriodToThe90DaysBeforeIt() {
        val (main, logs) = openLogs()
        val end = LocalDate.now().minusDays(30)
        logs.requireView().findViewById<View>(R.id.usage_period_end_label).performClick()
        @Suppress("UNCHECKED_CAST")
        val picker = waitFor { logs.childFragmentManager.findFragmentByTag("usage_logs_date") as MaterialDatePicker<Long>? }
        // The selection is set straight through the picker's DateSelector, as UTC midnight of the
        // date, which is how MaterialDatePicker holds days.
        picker.requireArguments().getParcelable<DateSelector<Long>>("DATE_SELECTOR_KEY")!!.select(end.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        waitFor { picker.dialog }.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()

        // Waiting for the adapter keeps setSelection from running before the spinner has entries.
        waitFor { logs.binding.typeSpinner.adapter }
        logs.binding.typeSpinner.setSelection(3)
        logs.requireView().findViewById<View>(R.id.button_main).performClick()
        val args = waitFor { main.supportFragmentManager.findFragmentByTag("UsageLogsConfirmationFragment") }.requireArguments()
        val (start, last) = args.getLong("start_time") to args.getLong("end_time")
        assertEquals(end, Instant.ofEpochMilli(last).atZone(ZoneId.systemDefault()).toLocalDate())
        // Duration.toDays truncates, so this holds for any span of at least 90 and under 91 days;
        // the end falls on the picked day in the device's zone.
        assertEquals(90, Duration.ofMillis(last - start).toDays())
    }

    @Test
    fun theStartPickerOffersTheLast90DaysAndNoOthers() {
        val logs = openLogs().second
        logs.requireView().findViewById<View>(R.id.usage_period_from_date).performClick()
        @Suppress("UNCHECKED_CAST")
        val picker = waitFor { logs.childFragmentManager.findFragmentByTag("usage_logs_date") as MaterialDatePicker<Long>? }
        val days = picker.requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator
        fun daysBack(n: Long) = LocalDate.now().minusDays(n).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        // With today as day 0, 91 days back is refused, 90 back and today are allowed, and
        // tomorrow is refused.
        assertEquals(listOf(false, true, true, false), listOf(91L, 90L, 0L, -1L).map { days.isValid(daysBack(it)) })
    }

    @Test
    fun theRecordsOfThePickedTypeAndPeriodAreListedAndEmailed() {
        val (main, fragment) = openLogs()
        val logs = fragment.requireView()
        val types = logs.findViewById<Spinner>(R.id.usage_type)
        // Five spinner entries; the first stays selected until a type is picked, so the first
        // Continue below opens nothing.
        assertEquals(5, waitFor { types.adapter?.count })

        logs.findViewById<View>(R.id.button_main).performClick() // no type yet
        // Runs pending main-looper work, so a confirmation, had one been opened, would already be
        // found before asserting there is none.
        ShadowLooper.idleMainLooper()
        assertNull(main.supportFragmentManager.findFragmentByTag("UsageLogsConfirmationFragment"))
        types.setSelection(3) // sms
        logs.findViewById<View>(R.id.button_main).performClick()

        val confirmation = waitFor { main.supportFragmentManager.findFragmentByTag("UsageLogsConfirmationFragment")?.takeIf { it.view != null } }
        val records = confirmation.requireView().findViewById<RecyclerView>(R.id.rvUsage)
        val shown = waitFor { records.adapter?.itemCount }
        val args = confirmation.requireArguments()
        val period = Instant.ofEpochMilli(args.getLong("start_time"))..Instant.ofEpochMilli(args.getLong("end_time"))
        // The line is read from the app's last records request, since the app chose which of the
        // user's lines to query.
        val line = server.requests.last { "cdr/records" in it.path!! }.requestUrl!!.queryParameter("msisdn")!!
        assertEquals(server.billsState().recordsOf(line).count { it.type == "sms" && it.start in period }, shown)

        confirmation.requireView().findViewById<View>(R.id.button_email).performClick()
        // The e-mail button opens a CommonDialog; its positive button confirms, and the test then
        // waits for the matching message in the outbox.
        waitFor { main.supportFragmentManager.findFragmentByTag(CommonDialog.TAG)?.view }.findViewById<View>(R.id.btnPositive).performClick()
        waitFor { server.outbox.firstOrNull { it.second.startsWith("Usage records (sms)") } }
    }

    @Test
    fun aRefusedConfigShowsTheErrorOverlayWithTheResolvedErrorsTitle() {
        // A 503 makes the fragment's config call fail.
        server.billsState().cdrConfigFailWith = 503
        try {
            val logs = openLogs().second
            waitFor { logs.bErrorBinding.flBaseError.takeIf { it.visibility == View.VISIBLE } }
            assertEquals("Something went wrong", logs.bErrorBinding.errorTitle.text.toString()) // the backend error file's generic entry
        } finally {
            server.billsState().cdrConfigFailWith = null
        }
    }
}
