/*
 * Drives LaunchActivity through the consent pages, with the consent flag set in shared preferences
 * before the activity is built. launchWithConsent returns the activity and the consent fragment's
 * view once waitFor finds it by tag. Each test then reads what the shadow WebView last loaded and
 * which activity the launch started. The offline test sets the ConnectivityManager's active
 * network to null and later restores it.
 */
package com.alsabex.selfcare.v2.consent

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import android.widget.Button
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.v2.splash.LaunchActivity
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.PersistentPreferences
import harness.StartedTest
import harness.StandInStart.waitFor

/**
 * With the consent flag on, LaunchActivity shows the terms, then the privacy page, over the splash; the
 * second Continue goes on to the welcome pager and the consent is not asked again. Offline, the error shows
 * instead, and its refresh loads the page.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentWebviewFragmentTest : StartedTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launchWithConsent(): Pair<LaunchActivity, View> {
        // commit() writes synchronously, so the flag is stored before LaunchActivity is built on
        // the next line.
        app.getSharedPreferences("basic_prefs", Context.MODE_PRIVATE).edit().putBoolean("basic_prefs_consent_enabled", true).commit()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // The fragment's view can appear after setup returns, so waitFor polls until
        // findFragmentByTag yields a view.
        return launch to waitFor { launch.supportFragmentManager.findFragmentByTag("ConsentWebviewFrag")?.view }
    }

    @Test
    fun continueShowsEachPageInTurnThenTheStartGoesOn() {
        val (launch, page) = launchWithConsent()
        val web = page.findViewById<WebView>(R.id.wvContent)
        val button = page.findViewById<Button>(R.id.btnPrimary)
        assertEquals(app.getString(R.string.terms_and_condition_url), shadowOf(web).lastLoadedUrl)

        button.performClick()
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(web).lastLoadedUrl)
        // After the first Continue no activity has started yet; only the second Continue leaves
        // the consent pages.
        assertNull(shadowOf(launch).nextStartedActivity)

        button.performClick()
        assertEquals(SplashAnimationActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
        // The default passed is true, so the assertion holds only if false was stored, not if the
        // key is merely absent.
        assertFalse(PersistentPreferences(app).getBooleanOrDefault(PersistentPreferences.KEY_SHOW_CONSENT_SCREEN, true))
    }

    @Test
    fun offlineShowsTheErrorAndTheRefreshLoadsTheSamePage() {
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current network info is kept so that the same object can be put back before the
        // refresh.
        val online = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        val (_, page) = launchWithConsent()
        val web = page.findViewById<WebView>(R.id.wvContent)
        // A null last URL shows that nothing was loaded while offline.
        assertNull(shadowOf(web).lastLoadedUrl)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.errorLayout).visibility)

        connectivity.setActiveNetworkInfo(online)
        // The refresh is tapped only after the network is back, so its load goes through and the
        // error layout is hidden.
        page.findViewById<View>(R.id.fragment_base_layout_refresh_container).performClick()
        assertEquals(app.getString(R.string.terms_and_condition_url), shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, page.findViewById<View>(R.id.errorLayout).visibility)
    }
}
