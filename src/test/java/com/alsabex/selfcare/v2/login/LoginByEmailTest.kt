package com.alsabex.selfcare.v2.login

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.alsabex.commonui.views.otppinview.OtpTextView
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.v2.splash.LaunchActivity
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
 * Log-in by e-mail from the start against the stand-in user service: the welcome pager's "Login here"
 * opens the log-in screens; a wrong code is refused on the code page, the code sent to the account's
 * mail logs in, the device is registered and the dashboard comes next.
 */
@RunWith(RobolectricTestRunner::class)
class LoginByEmailTest : StartedTest() {
    @Test
    fun theMailedCodeLogsInAndRegistersTheDevice() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val welcome = Robolectric.buildActivity(SplashAnimationActivity::class.java, waitFor { shadowOf(launch).nextStartedActivity }).setup().get()
        welcome.findViewById<View>(R.id.bLogin).performClick()
        val activity = Robolectric.buildActivity(LoginRegistrationActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()

        activity.findViewById<Button>(R.id.bEmailLogin).performClick()
        waitFor { activity.findViewById<EditText>(R.id.etEmail) }.setText("ana@example.com")
        activity.findViewById<Button>(R.id.bContinue).performClick()

        val code = waitFor { server.lastCodeFor("ana@example.com") }
        val otpPage = waitFor {
            activity.pickLoginFragment!!.childFragmentManager.findFragmentByTag(PickLoginFragment.OTP_TAG) as OTPDialogFragment?
        }
        // Typing the whole code into the code field submits it.
        val otpField = waitFor { otpPage.view }.findViewById<OtpTextView>(R.id.etOtp).getChildAt(1) as EditText
        otpField.setText(if (code == "111111") "222222" else "111111")
        waitFor { otpPage.view!!.findViewById<View>(R.id.tvFootErrorMessage).takeIf { it.visibility == View.VISIBLE } }
        otpField.setText(code)

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.alsabex.selfcare.v2.main.MainActivity", next.component?.className)
        assertNotNull(server.login.accounts.getValue("ana@example.com").devices.values.singleOrNull())
    }
}
