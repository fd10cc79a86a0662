package com.alsabex.selfcare.v2.login

import android.net.Uri
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import harness.StandInStart.logIn
import harness.StandInStart.loggedInMain
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.redirectTo
import session.SessionStore

/**
 * Buying a plan on the web from the log-in chooser: the plan page from remote config (its default here)
 * with the app's query, and its `webfront://` redirect with a log-in token, which logs the user in and
 * goes on to number selection.
 */
@RunWith(RobolectricTestRunner::class)
class WebSignUpTest : StartedTest() {
    @Test
    fun thePlanPagesSilentLogInTokenLogsInAndGoesOnToNumberSelection() {
        // The plan site hands back a session the server issued; here one is taken from a log-in, then dropped.
        logIn()
        val session = GlobalContext.get().get<SessionStore>()
        val token = session.getSessionKey()
        session.setSessionKey("")

        val activity = Robolectric.buildActivity(LoginRegistrationActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.bBuyPlan).performClick()
        val web = waitFor { activity.findViewById<OverscrollOnlyWebView>(R.id.signUpWebView) }
        // The plan pages get the surface-coloured bars with dark icons.
        assertTrue(androidx.core.view.WindowInsetsControllerCompat(activity.window, web).isAppearanceLightStatusBars)
        val page = Uri.parse(waitFor { shadowOf(web).lastLoadedUrl })
        assertEquals("http://localhost:3000/plans", page.toString().substringBefore('?'))
        assertEquals("app", page.getQueryParameter("channel"))
        assertEquals("1", page.getQueryParameter("webview"))
        assertFalse(page.queryParameterNames.contains("auth_token"))

        val redirect = redirectTo("webfront://app?silent_login_token=$token")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirect))
        assertEquals(token, session.getSessionKey())
        // Ana has two lines: the chooser goes on to number selection.
        waitFor { activity.findViewById<RecyclerView>(R.id.rvMultiLineList)?.takeIf { it.childCount == 2 } }
    }

    @Test
    fun thePrecheckoutLinkOpensTheLogInScreenWhosePlanPageCarriesTheLinksChannel() {
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse("https://selfcare.app.example/precheckout?channel=tiktok"))
        val launch = Robolectric.buildActivity(com.alsabex.selfcare.v2.splash.LaunchActivity::class.java, link).setup().get()
        val welcome = Robolectric.buildActivity(com.alsabex.selfcare.ui.activity.SplashAnimationActivity::class.java,
            waitFor { shadowOf(launch).nextStartedActivity }).setup().get()
        val registration = waitFor { shadowOf(welcome).nextStartedActivity }
        val activity = Robolectric.buildActivity(LoginRegistrationActivity::class.java, registration).setup().get()
        activity.findViewById<Button>(R.id.bBuyPlan).performClick()
        val web = waitFor { activity.findViewById<OverscrollOnlyWebView>(R.id.signUpWebView) }
        assertEquals("tiktok", Uri.parse(waitFor { shadowOf(web).lastLoadedUrl }).getQueryParameter("channel"))
    }

    @Test
    fun aLoggedInUsersPrecheckoutLinkOpensThePlanPageOverTheDashboardWhoseCloseOffersTheLogOut() {
        val main = loggedInMain()
        main.onNavigate("https://selfcare.app.example/precheckout?channel=tiktok", null)
        val web = waitFor { main.findViewById<OverscrollOnlyWebView>(R.id.signUpWebView) }
        val page = Uri.parse(waitFor { shadowOf(web).lastLoadedUrl })
        assertEquals("tiktok", page.getQueryParameter("channel"))
        assertEquals(GlobalContext.get().get<SessionStore>().getSessionKey(), page.getQueryParameter("auth_token"))

        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, redirectTo("http://localhost:3000/closewebview"))
        waitFor { main.supportFragmentManager.findFragmentById(R.id.container) as? BuyPlanLogoutFragment }
    }
}
