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
import java.time.Instant

/**
 * Usage logs from the `usage-logs` deep link: Continue does nothing until a type is picked; then the
 * confirmation lists that type's records of the period (the last 90 days) and sends them by e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class UsageLogsTest : StartedTest() {
    @Test
    fun theRecordsOfThePickedTypeAndPeriodAreListedAndEmailed() {
        StandInStart.logIn()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginRegistrationActivity::class.java, waitFor { shadowOf(launch).nextStartedActivity }).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).setup().get()
        DeeplinkUtils.handleDeeplink(main, main, "https://selfcare.app.example/usage-logs", null)
        val logs = waitFor { main.supportFragmentManager.findFragmentByTag("UsageLogsFragment")?.view }
        val types = logs.findViewById<Spinner>(R.id.usage_type)
        assertEquals(5, waitFor { types.adapter?.count })

        logs.findViewById<View>(R.id.button_main).performClick() // no type yet
        ShadowLooper.idleMainLooper()
        assertNull(main.supportFragmentManager.findFragmentByTag("UsageLogsConfirmationFragment"))
        types.setSelection(3) // sms
        logs.findViewById<View>(R.id.button_main).performClick()

        val confirmation = waitFor { main.supportFragmentManager.findFragmentByTag("UsageLogsConfirmationFragment")?.takeIf { it.view != null } }
        val records = confirmation.requireView().findViewById<RecyclerView>(R.id.rvUsage)
        val shown = waitFor { records.adapter?.itemCount }
        val args = confirmation.requireArguments()
        val period = Instant.ofEpochMilli(args.getLong("start_time"))..Instant.ofEpochMilli(args.getLong("end_time"))
        val line = server.requests.last { "cdr/records" in it.path!! }.requestUrl!!.queryParameter("msisdn")!!
        assertEquals(server.billsState().recordsOf(line).count { it.type == "sms" && it.start in period }, shown)

        confirmation.requireView().findViewById<View>(R.id.button_email).performClick()
        waitFor { main.supportFragmentManager.findFragmentByTag(CommonDialog.TAG)?.view }.findViewById<View>(R.id.btnPositive).performClick()
        waitFor { server.outbox.firstOrNull { it.second.startsWith("Usage records (sms)") } }
    }
}
