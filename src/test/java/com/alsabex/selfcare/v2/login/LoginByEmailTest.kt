package com.alsabex.selfcare.v2.login

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.commonui.views.otppinview.OtpTextView
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.v2.splash.LaunchActivity
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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
 * mail logs in, the device is registered, and the user picks one of her lines before the dashboard.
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

        // Ana has two lines: she picks the second, and Continue opens the dashboard on it.
        val lines = waitFor { activity.findViewById<RecyclerView>(R.id.rvMultiLineList)?.takeIf { it.childCount == 2 } }
        lines.getChildAt(1).performClick()
        activity.findViewById<Button>(R.id.btnContinue).performClick()
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals("com.alsabex.selfcare.v2.main.MainActivity", next.component?.className)
        waitFor { GlobalContext.get().get<MultiLinePreferences>().getString2("selected_telco_line").takeIf { "5587654321" in it } }
        assertNotNull(server.login.accounts.getValue("ana@example.com").devices.values.singleOrNull())
    }

    @Test
    fun askingAgainWhileTheCodeIsPendingReopensTheCodePageWithItsCountdownAndNoNewCode() {
        val activity = Robolectric.buildActivity(LoginRegistrationActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.bEmailLogin).performClick()
        waitFor { activity.findViewById<EditText>(R.id.etEmail) }.setText("beto@example.com")
        activity.findViewById<Button>(R.id.bContinue).performClick()
        fun otpPage() = activity.pickLoginFragment!!.childFragmentManager.findFragmentByTag(PickLoginFragment.OTP_TAG) as OTPDialogFragment?
        val first = waitFor { otpPage()?.view }
        first.findViewById<View>(R.id.btnBack).performClick()
        waitFor { if (otpPage() == null) true else null }

        // The server answers 422019 (a code was sent a moment ago): the code page comes back, counting down.
        activity.findViewById<Button>(R.id.bContinue).performClick()
        waitFor { otpPage()?.view?.findViewById<View>(R.id.tvRetry)?.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(1, server.outbox.count { it.first == "beto@example.com" })
    }
}
