package com.alsabex.selfcare.v2.login

import android.widget.Button
import android.widget.EditText
import com.alsabex.commonui.views.otppinview.OtpTextView
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.selfcare.lastCodeFor
import stubs.selfcare.login
import harness.StartedTest
import harness.StandInStart.waitFor

/**
 * Log-in by e-mail on the log-in screens against the stand-in user service: the code sent to the
 * account's mail is typed on the code page, the session starts and the device is registered.
 */
@RunWith(RobolectricTestRunner::class)
class LoginByEmailTest : StartedTest() {
    /** Runs the main looper until [done] holds (the calls themselves run on Rx's io threads). */

    @Test
    fun theMailedCodeLogsInAndRegistersTheDevice() {
        val activity = Robolectric.buildActivity(LoginRegistrationActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.bEmailLogin).performClick()
        waitFor { activity.findViewById<EditText>(R.id.etEmail) }.setText("ana@example.com")
        activity.findViewById<Button>(R.id.bContinue).performClick()

        val code = waitFor { server.lastCodeFor("ana@example.com") }
        val otpPage = waitFor {
            activity.pickLoginFragment!!.childFragmentManager.findFragmentByTag(PickLoginFragment.OTP_TAG) as OTPDialogFragment?
        }
        // Typing the whole code into the code field submits it.
        (waitFor { otpPage.view }.findViewById<OtpTextView>(R.id.etOtp).getChildAt(1) as EditText).setText(code)

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.alsabex.selfcare.v2.main.MainActivity", next.component?.className)
        assertNotNull(server.login.accounts.getValue("ana@example.com").devices.values.singleOrNull())
    }
}
