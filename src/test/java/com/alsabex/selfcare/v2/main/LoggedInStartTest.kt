package com.alsabex.selfcare.v2.main

import android.view.View
import android.widget.TextView
import com.alsabex.selfcare.v2.login.LoginRegistrationActivity
import com.alsabex.selfcare.v2.splash.LaunchActivity
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A logged-in user's start: LaunchActivity sends a registered user through the log-in screen's refresh
 * (the profile is read again with the stored session), which leads on to the dashboard with its bottom bar.
 */
@RunWith(RobolectricTestRunner::class)
class LoggedInStartTest : StartedTest() {
    @Test
    fun aLoggedInUserIsRefreshedAndGetsTheDashboardWithItsBottomBar() {
        val main = aLoggedInUsersDashboard()
        assertEquals(View.VISIBLE, main.binding.bottomNavigationView.visibility)
        assertEquals(4, (0 until main.binding.bottomNavigationView.menu.size()).count { main.binding.bottomNavigationView.menu.getItem(it).isEnabled })
    }

    @Test
    fun switchingTabsByScreenIdShowsThatTabAndHidesTheOther() {
        val main = aLoggedInUsersDashboard()
        val shown = { tag: String -> main.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true }
        waitFor { shown("DashboardPagerFragment").takeIf { it } }
        main.openScreen(1005, false, null)
        waitFor { shown("IntlHelpFragment").takeIf { it } }
        assertEquals(false, shown("DashboardPagerFragment"))
        main.openScreen(1001, false, null)
        waitFor { shown("DashboardPagerFragment").takeIf { it } }
        assertEquals(false, shown("IntlHelpFragment"))
    }

    @Test
    fun theHomeTabRendersTheUsageCardsOfTheServersDashboardPage() {
        val main = aLoggedInUsersDashboard()
        val texts = { main.window.decorView.descendants(TextView::class.java).map { it.text.toString() } }
        // the remaining amounts of the page's tile-usage-card, tile-data-usage-card and user-base-card-usage
        waitFor { texts().takeIf { it.containsAll(listOf("4.2 GB", "5.8 GB", "3.5 GB")) } }
    }

    private fun aLoggedInUsersDashboard(): MainActivity {
        StandInStart.logIn()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        val refresh = waitFor { shadowOf(launch).nextStartedActivity }
        val login = Robolectric.buildActivity(LoginRegistrationActivity::class.java, refresh).setup().get()
        return Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(login).nextStartedActivity }).setup().get()
    }
}
