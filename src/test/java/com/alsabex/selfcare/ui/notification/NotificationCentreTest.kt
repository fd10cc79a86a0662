package com.alsabex.selfcare.ui.notification

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import screens.ScreenFactory
import android.widget.Button
import android.widget.EditText
import com.alsabex.commonui.views.otppinview.OtpTextView
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.v2.login.LoginRegistrationActivity
import com.alsabex.selfcare.v2.login.PickLoginFragment
import com.alsabex.selfcare.v2.login.OTPDialogFragment
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.splash.LaunchActivity
import harness.StandInStart.waitFor
import harness.StartedTest
import mx.wimmx.att.R
import com.alsabex.selfcare.data.model.notification.NotificationDatabase
import org.junit.Assert.assertEquals
import org.koin.java.KoinJavaComponent.get
import kotlin.concurrent.thread
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.selfcare.core
import stubs.selfcare.lastCodeFor
import stubs.selfcare.login

/**
 * The notification centre after log-in (the toolbar bell's screen 2002): its services tab syncs the user's
 * history from the server into the local table, read and unread as the server holds them, and viewing the
 * list marks them read on both sides.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest : StartedTest() {
    @Test
    fun theServicesTabSyncsTheHistoryIntoTheTableAndViewingMarksItRead() {
        logIn("eva@example.com")
        val user = server.login.accounts.getValue("eva@example.com").userId
        val read = server.core.notify(user, "Bill ready", "Your December bill is ready").apply { this.read = true }
        val unread = server.core.notify(user, "Data", "You used 80% of your data")

        // The bell's screen, made by the app's screen factory (the dashboard, MainActivity's first page, doesn't start yet).
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val centre = ScreenFactory().createFragment(2002, null) as NotificationPagerFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, centre).commitNow()
        val services = waitFor { centre.childFragmentManager.fragments.filterIsInstance<NotificationFragment>().firstOrNull() }
        val synced = waitFor { services.viewModel.notifications.value?.map { it.notificationId }?.toSet()?.takeIf { it.size == 2 } }
        assertEquals(setOf(read.id, unread.id), synced)
        waitFor { unread.read.takeIf { it } }
        val dao = get<NotificationDatabase>(NotificationDatabase::class.java).notificationDao()
        fun unreadInTable(): Int { var n = -1; thread { n = dao.getUnreadNotifications().size }.join(); return n }
        waitFor { unreadInTable().takeIf { it == 0 } }
    }

    private fun logIn(email: String) {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val welcome = Robolectric.buildActivity(SplashAnimationActivity::class.java, waitFor { shadowOf(launch).nextStartedActivity }).setup().get()
        welcome.findViewById<View>(R.id.bLogin).performClick()
        val login = Robolectric.buildActivity(LoginRegistrationActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        login.findViewById<Button>(R.id.bEmailLogin).performClick()
        waitFor { login.findViewById<EditText>(R.id.etEmail) }.setText(email)
        login.findViewById<Button>(R.id.bContinue).performClick()
        val code = waitFor { server.lastCodeFor(email) }
        val otpPage = waitFor { login.pickLoginFragment!!.childFragmentManager.findFragmentByTag(PickLoginFragment.OTP_TAG) as OTPDialogFragment? }
        (waitFor { otpPage.view }.findViewById<OtpTextView>(R.id.etOtp).getChildAt(1) as EditText).setText(code)
        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(login).nextStartedActivity }.component?.className)
    }
}
