package com.alsabex.selfcare.ui.esim

import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.ui.esim.popup.EsimInstallConfirmationDialog
import com.alsabex.selfcare.util.webview.WebViewActivity
import com.alsabex.selfcare.util.webview.WebViewFragment
import com.google.gson.Gson
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.selfcare.esimState
import stubs.selfcare.login
import java.util.concurrent.TimeUnit

/**
 * Choosing how to install: a logged-in start on the stand-in's eSIM line (ana's "Tablet", whose order the backend holds
 * as not yet installed) offers the install-method dialog for the line's order on the dashboard, again on each start
 * until it is installed; one click and manual open the install host for that order, "already installed" reports it
 * installed with consent. A page of the app's web view that reaches an install link opens the install host for its
 * order in its place.
 */
@RunWith(RobolectricTestRunner::class)
class EsimInstallChoiceTest : StartedTest() {
    @Test
    fun theESimLineIsOfferedOneClickManualOrAlreadyInstalled() {
        val tablet = server.login.accounts["ana@example.com"]!!.lines.single { it.esim }
        StandInStart.logIn()
        val lines = GlobalContext.get().get<MultiLinePreferences>()
        // the user's pick, as the number selection stores it
        lines.setSelectedTelcoLine(lines.getAllTelcoLines()!!.single { it.phoneNo == tablet.phoneNo })
        waitFor { lines.getString2("selected_telco_line").takeIf { tablet.phoneNo in it } }
        for ((button, path) in listOf(R.id.btnOneClickInstall to "/esim-install-oneclick", R.id.btnManualInstall to "/esim-install-manual", R.id.btnAlreadyInstall to null)) {
            val main = StandInStart.loggedInMain()
            val dialog = waitFor { (main.supportFragmentManager.findFragmentByTag("EsimInstallConfirmationDialog") as? EsimInstallConfirmationDialog)?.takeIf { it.isResumed } }
            val order = dialog.requireArguments().getString("order_ref")!!
            assertEquals(tablet.orderRef, order)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the buttons' throttle
            dialog.requireView().findViewById<android.view.View>(button).performClick()
            if (path != null) {
                val started = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == ESimInstallActivity::class.java.name }
                assertEquals(path, started.data!!.path)
                assertEquals(order, started.data!!.getQueryParameter("orderRef"))
            } else {
                val attempt = waitFor { server.esimState().attempts[order]!!.lastOrNull()?.takeIf { it["status"] == "INSTALLED" } }
                assertEquals("CUSTOMER_CONSENT", attempt["installationMode"])
            }
        }
    }

    @Test
    fun aWebPagesInstallLinkOpensTheInstallHostInItsPlace() {
        val main = StandInStart.loggedInMain()
        main.handleAction(Gson().fromJson("""{"type":"web_view","data":{"web_view":{"url":"http://localhost:3000/orders"}}}""", Action::class.java), null)
        val opened = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.component?.className == WebViewActivity::class.java.name }
        val page = Robolectric.buildActivity(WebViewActivity::class.java, opened.intent).setup().get()
        val web = (page.supportFragmentManager.fragments.single() as WebViewFragment).binding.webView
        shadowOf(web).webViewClient.doUpdateVisitedHistory(web, "http://localhost:3000/esim-install-oneclick?orderRef=ORD-7", false)
        val started = shadowOf(page).nextStartedActivity
        assertEquals(ESimInstallActivity::class.java.name, started.component!!.className)
        assertEquals("ORD-7", started.data!!.getQueryParameter("orderRef"))
        assertTrue(page.isFinishing)
    }
}
