package com.alsabex.selfcare.ui.esim

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.alsabex.selfcare.v2.login.LoginRegistrationActivity
import com.alsabex.selfcare.v2.login.OverscrollOnlyWebView
import mx.wimmx.att.R
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.redirectTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.selfcare.esimState

/**
 * Manual install: the sign-up page's redirect for an order opens the install host through its manual alias,
 * which shows the QR and manual tabs; the manual tab shows the order's SM-DP+ address and matching ID, and Continue, once installing is confirmed,
 * reports the eSIM installed by hand to the backend; 4 s later the manual page is left and the host closes.
 */
@RunWith(RobolectricTestRunner::class)
class EsimManualInstallTest : StartedTest() {
    @Test
    fun theManualTabShowsTheOrdersCodeAndReportsItInstalled() {
        // the plan page of the log-in chooser's "buy a plan" goes on to the manual install of the order it made
        val login = Robolectric.buildActivity(LoginRegistrationActivity::class.java).setup().get()
        login.findViewById<Button>(R.id.bBuyPlan).performClick()
        val web = waitFor { login.findViewById<OverscrollOnlyWebView>(R.id.signUpWebView)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        val redirect = redirectTo("http://localhost:3000/esim-install-manual?orderRef=ORD-9")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect))
        val intent = waitFor { shadowOf(login).nextStartedActivity }
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ESimInstallActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.targetActivity)
        val host: FragmentActivity = Robolectric.buildActivity(ESimInstallActivity::class.java, intent).setup().get()
        val pager = waitFor {
            host.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.firstOrNull() as? EsimQrManualInstallFragment
        }
        assertEquals(2, pager.binding.tabLayout.tabCount)
        pager.binding.tabLayout.getTabAt(1)!!.select()
        val manual = waitFor { pager.childFragmentManager.fragments.firstOrNull { it is EsimManualInstallFragment && it.isResumed } as? EsimManualInstallFragment }
        val esim = waitFor { server.esimState().esims["ORD-9"] }
        val (_, address, matchId) = esim.activationCode.split("$")
        waitFor { manual.binding.textAddress.text.toString().ifEmpty { null } }
        assertEquals(address, manual.binding.textAddress.text.toString())
        assertEquals(matchId, manual.binding.textActivationCode.text.toString())

        manual.binding.layoutFooter.checkBox.isChecked = true
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a user's second on the screen, past the button's debounce
        manual.binding.btnContinue.performClick()
        val attempt = waitFor { server.esimState().attempts["ORD-9"]?.firstOrNull() }
        assertEquals("INSTALLED", attempt["status"])
        assertEquals("MANUAL", attempt["installationMode"])
        assertFalse(host.isFinishing)
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS) // the manual page is left, and with it the host
        assertTrue(host.isFinishing)
    }
}
